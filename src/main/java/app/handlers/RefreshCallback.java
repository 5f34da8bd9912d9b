package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.sara777.androidmatkaa.PaginationView;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.transactions;

/**
 * Shared callback whose target's type depends on which interface method is called and, for
 * results, on the type code. A mismatched target fails with ClassCastException.
 */
public final class RefreshCallback implements x3.o.a_2, PaginationView.OnPageChangeListener, c.b_2, pb.m_2.b_2 {
    public final int type;
    public final Object target;

    public RefreshCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void e(x3.s_2 errorResult) {
        // The error path always treats the target as a ledger, whatever the type code.
        ledger activity = (ledger) target;
        errorResult.printStackTrace();
        activity.loadingDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }

    @Override
    public final void onPageChanged(int value) {
        passbook activity = (passbook) target;
        // The page is stored before loadPage so the load reads the new page number.
        activity.page = value;
        activity.loadPage();
    }

    @Override
    public final void c(Object result) {
        // Types 2 to 5 pick a specific activity; any other code, including 0 and 1, is cast to
        // transactions.
        switch (type) {
            case 2: {
                signup activity = (signup) target;
                c.a_2 activityResult = (c.a_2) result;
                if (activityResult.q == -1) {
                    Intent intent = activityResult.r;
                    // Signup succeeds only on RESULT_OK with a verification extra equal to
                    // success. A missing extra or a null intent is ignored.
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        activity.onResultOk();
                    }
                }
                break;
            }
            case 3: {
                single_panna_bulk activity = (single_panna_bulk) target;
                c.a_2 activityResult = (c.a_2) result;
                if (activityResult.q == -1) {
                    activity.onResultOk();
                }
                break;
            }
            case 4: {
                starline_timings activity = (starline_timings) target;
                c.a_2 activityResult = (c.a_2) result;
                if (activityResult.q == -1) {
                    activity.onResultOk();
                }
                break;
            }
            case 5: {
                thankyou activity = (thankyou) target;
                c.a_2 activityResult = (c.a_2) result;
                if (activityResult.q == -1) {
                    activity.onResultOk();
                }
                break;
            }
            default: {
                transactions activity = (transactions) target;
                c.a_2 activityResult = (c.a_2) result;
                if (activityResult.q == -1) {
                    activity.onResultOk();
                }
            }
        }
    }
}
