/*
 * Volley error handler for the withdraw requests screen: whatever the failure, it prints the
 * error, hides that screen's progress dialog and shows a short connectivity toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsErrorListener implements Response.ErrorListener {
    public final WithdrawRequests requestsScreen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        WithdrawRequests requests = requestsScreen;
        requests.progressDialog.hideProgress();
        Toast.makeText(requests, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public WithdrawRequestsErrorListener(WithdrawRequests request) {
        this.requestsScreen = request;
    }
}
