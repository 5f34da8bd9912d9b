/*
 * On any Volley error for the WithdrawDetails request, only hides the activity's progress dialog;
 * no message is shown and nothing is retried.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.WithdrawDetails;

public final class IfscErrorListener implements Response.ErrorListener {
   public final WithdrawDetails details;

   public IfscErrorListener(WithdrawDetails details) {
      this.details = details;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.details.progressDialog.hideProgress();
   }
}
