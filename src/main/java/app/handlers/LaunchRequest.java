/*
 * Immutable carrier for a result code, a message and an Intent.
 */
package app.handlers;

import android.content.Intent;

public final class LaunchRequest {

    public final int resultCode;

    public final String message;

    public final Intent intent;

    public LaunchRequest(
            int resultCode,
            String message,
            Intent intent
    ) {
        this.resultCode = resultCode;
        this.message = message;
        this.intent = intent;
    }

    /**
     * Sets exactly the same three fields as the three-argument constructor; the final int is
     * ignored.
     */
    public LaunchRequest(
            int resultCode,
            String message,
            Intent intent,
            int unused
    ) {
        this.resultCode = resultCode;
        this.message = message;
        this.intent = intent;
    }

}
