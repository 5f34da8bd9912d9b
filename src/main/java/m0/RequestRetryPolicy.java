package m0;

import com.android.volley.DefaultRetryPolicy;

/**
 * The app's retry policy for its Volley requests (variant 0 is the one the requests use): a
 * request waits up to 30 seconds and is never sent twice, so a bet or a login is not repeated.
 */
public final class RequestRetryPolicy extends DefaultRetryPolicy {
    /**
     * The only timeout this policy has: with zero retries there is no second attempt, so the
     * backoff multiplier never applies.
     */
    public static final int TIMEOUT_MS = 30000;

    /** Selects the variant. */
    public final int kind;

    public RequestRetryPolicy(int kind) {
        super(TIMEOUT_MS, 0, DEFAULT_BACKOFF_MULT);
        this.kind = kind;
    }
}
