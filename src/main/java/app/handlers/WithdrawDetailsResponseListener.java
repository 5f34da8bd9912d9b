/*
 * Loads the user's saved bank and payment details into the WithdrawDetails screen. Each value in
 * the reply's "data" object goes into its edit field as is. It also goes into a matching display
 * text, where an empty value shows "NOT UPDATED" instead. A reply that cannot be parsed, or whose
 * data lacks a key, goes to ApiUtils.showErrorDialog.
 */
package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawDetailsResponseListener implements Response.Listener {
    public final WithdrawDetails activity;

    public WithdrawDetailsResponseListener(WithdrawDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        // The progress dialog is hidden first, so it closes whether the reply is usable or not.
        activity.progressDialog.hideProgress();
        try {
            JSONObject responseJsonObject = new JSONObject(response);
            // A reply without "data" changes nothing on screen and opens no dialog.
            if (responseJsonObject.has("data")) {
                JSONObject jsonobject = responseJsonObject.getJSONObject("data");
                // The edit fields take the raw values, so an empty value leaves its field empty
                // for the user to fill.
                activity.accountNumberInput.setText(jsonobject.getString("acno"));
                activity.nameInput.setText(jsonobject.getString("name"));
                activity.ifscInput.setText(jsonobject.getString("ifsc"));
                activity.bankInput.setText(jsonobject.getString("bank"));
                activity.branchInput.setText(jsonobject.getString("branch"));
                activity.gpayInput.setText(jsonobject.getString("gpay"));
                activity.phonepeInput.setText(jsonobject.getString("phonepe"));
                activity.paytmInput.setText(jsonobject.getString("paytm"));
                activity.upiInput.setText(jsonobject.getString("upi"));
                // For example, "paytm":"" leaves paytmInput blank and sets paytmText to "NOT
                // UPDATED", while "paytm":"abc" shows abc in both.
                if (jsonobject.getString("paytm").equals("")) {
                    activity.paytmText.setText("NOT UPDATED");
                } else {
                    activity.paytmText.setText(jsonobject.getString("paytm"));
                }

                // The display texts are checked in a different order from the inputs, and each
                // check reads its key again rather than reusing the value set above.
                if (jsonobject.getString("name").equals("")) {
                    activity.accountHolderText.setText("NOT UPDATED");
                } else {
                    activity.accountHolderText.setText(jsonobject.getString("name"));
                }
                if (jsonobject.getString("gpay").equals("")) {
                    activity.gpayText.setText("NOT UPDATED");
                } else {
                    activity.gpayText.setText(jsonobject.getString("gpay"));
                }
                if (jsonobject.getString("phonepe").equals("")) {
                    activity.phonepeText.setText("NOT UPDATED");
                } else {
                    activity.phonepeText.setText(jsonobject.getString("phonepe"));
                }
                if (jsonobject.getString("upi").equals("")) {
                    activity.upiText.setText("NOT UPDATED");
                } else {
                    activity.upiText.setText(jsonobject.getString("upi"));
                }
                if (jsonobject.getString("acno").equals("")) {
                    activity.accountNumberText.setText("NOT UPDATED");
                } else {
                    activity.accountNumberText.setText(jsonobject.getString("acno"));
                }
                if (jsonobject.getString("ifsc").equals("")) {
                    activity.ifscText.setText("NOT UPDATED");
                } else {
                    activity.ifscText.setText(jsonobject.getString("ifsc"));
                }
                if (jsonobject.getString("bank").equals("")) {
                    activity.bankText.setText("NOT UPDATED");
                } else {
                    activity.bankText.setText(jsonobject.getString("bank"));
                }
                if (jsonobject.getString("branch").equals("")) {
                    activity.branchText.setText("NOT UPDATED");
                } else {
                    activity.branchText.setText(jsonobject.getString("branch"));
                }
            }
        } catch (JSONException e) {
            // Fields set before a missing key keep their new values; those after it are left as
            // they were when the dialog opens.
            e.printStackTrace();
            // The response is parsed again only to build the error dialog; if it is not JSON at
            // all, the dialog shows the generic error.
            JSONObject json = null;
            try {
                json = new JSONObject(response);
            } catch (JSONException ex) {
                json = new JSONObject();
            }
            ApiUtils.showErrorDialog(activity, json);
            activity.progressDialog.hideProgress();
        }
    }
}
