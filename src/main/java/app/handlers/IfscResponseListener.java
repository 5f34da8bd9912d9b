/*
 * Fills the bank and branch fields of the withdraw details screen from a JSON IFSC lookup reply. A
 * reply with no "BANK" key goes to ApiUtils.showErrorDialog, and an unparseable body is only
 * logged.
 */
package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class IfscResponseListener implements Response.Listener {
    public final WithdrawDetails activity;

    public IfscResponseListener(WithdrawDetails act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Object _response) {
        String response = (String)_response;
        activity.progressDialog.hideProgress();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            // Only BANK is checked: a reply with BANK but no BRANCH throws in getString after the
            // bank field is set, so the branch field keeps its old text.
            if (jsonObject.has("BANK")) {
                activity.bankInput.setText(jsonObject.getString("BANK"));
                activity.branchInput.setText(jsonObject.getString("BRANCH"));
            }else {
                ApiUtils.showErrorDialog(activity, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.hideProgress();
        }
    }
}
