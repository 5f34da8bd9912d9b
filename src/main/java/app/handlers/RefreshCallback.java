/*
 * Groups callbacks for several screens into one class. Each method casts target to one fixed
 * activity type, so the caller must pass the screen that matches the callback it registers. Volley
 * errors go to ledger and page changes go to passbook, while activity results are routed by type
 * to signup, single_panna_bulk, starline_timings, thankyou or transactions.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.PaginationView;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.transactions;

public final class RefreshCallback implements Response.ErrorListener, PaginationView.OnPageChangeListener, ActivityResultCallback {
    /**
     * Read only by onActivityResult: values 2 to 5 select a screen, and any other value is treated
     * as transactions.
     */
    public final int type;
    /**
     * Held as Object and cast on each call, so a target of the wrong class throws
     * ClassCastException at that cast.
     */
    public final Object target;

    public RefreshCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResult) {
        ledger activity = (ledger) target;
        errorResult.printStackTrace();
        activity.loadingDialog.hideProgress();
        // The toast text is the same for every Volley error, whatever its cause.
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPageChanged(int value) {
        passbook activity = (passbook) target;
        // The page number is stored before loadPage runs, so loadPage reads the page the user just
        // chose.
        activity.page = value;
        activity.loadPage();
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 2: {
                signup activity = (signup) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // Signup also needs the returned data to carry verification=success; an OK
                    // result with no data, or with any other value, is ignored.
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        activity.onResultOk();
                    }
                }
                break;
            }
            case 3: {
                single_panna_bulk activity = (single_panna_bulk) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.onResultOk();
                }
                break;
            }
            case 4: {
                starline_timings activity = (starline_timings) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.onResultOk();
                }
                break;
            }
            case 5: {
                thankyou activity = (thankyou) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.onResultOk();
                }
                break;
            }
            // Types other than 2 to 5, including 0 and 1, arrive here.
            default: {
                transactions activity = (transactions) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.onResultOk();
                }
            }
        }
    }
}
