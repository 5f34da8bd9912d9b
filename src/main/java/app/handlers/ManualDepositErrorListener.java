/*
 * Volley error handler for the manual deposit screen: whatever the failure, it prints the error,
 * hides that screen's progress dialog and shows a short connectivity toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_deposit;

public final class ManualDepositErrorListener implements Response.ErrorListener {
    public final manual_deposit depositScreen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        manual_deposit deposit = depositScreen;
        deposit.progressDialog.hideProgress();
        Toast.makeText(deposit, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ManualDepositErrorListener(manual_deposit manualdeposit) {
        this.depositScreen = manualdeposit;
    }


}
