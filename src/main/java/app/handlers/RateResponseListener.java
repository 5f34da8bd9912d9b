/*
 * Fills the rate screen's text views from the server's rate reply. Top-level keys give the main
 * game rates, and the nested "star" and "delhi" objects give their own sets. Each value is shown
 * after a fixed label. A reply that cannot be read this way ends in ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.rate;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResponseListener implements Response.Listener {
    public final rate activity;

    public RateResponseListener(rate activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        Log.e("response",response);
        // The progress dialog is hidden before parsing, so it closes whether or not the reply is
        // usable.
        activity.progressDialog.hideProgress();

        try {
            JSONObject responseJsonObject = new JSONObject(response);
            // Each value is added after its label as text, so a "single" of "9.5" shows "Single
            // 9.5".
            activity.singleText.setText("Single "+responseJsonObject.getString("single"));
            activity.jodiText.setText("Jodi  "+responseJsonObject.getString("jodi"));
            activity.singlePannaText.setText("Single Panna  "+responseJsonObject.getString("singlepatti"));
            activity.doublePannaText.setText("Double Panna  "+responseJsonObject.getString("doublepatti"));
            activity.triplePannaText.setText("Triple Panna  "+responseJsonObject.getString("triplepatti"));
            activity.halfSangamText.setText("Half Sangam  "+responseJsonObject.getString("halfsangam"));
            activity.fullSangamText.setText("Full Sangam  "+responseJsonObject.getString("fullsangam"));
            activity.spText.setText("SP - "+responseJsonObject.getString("sp"));
            activity.dpText.setText("DP - "+responseJsonObject.getString("dp"));
            activity.tpText.setText("TP - "+responseJsonObject.getString("tp"));
            activity.cpText.setText("CP - "+responseJsonObject.getString("cp"));
            activity.fpText.setText("FP - "+responseJsonObject.getString("fp"));

            // getJSONObject throws if "star" is missing, which skips the "delhi" block too.
            JSONObject jsonobject = responseJsonObject.getJSONObject("star");
            activity.starSingleText.setText("Single  "+jsonobject.getString("single"));
            activity.starSinglePannaText.setText("Single Panna  "+jsonobject.getString("singlepatti"));
            activity.starDoublePannaText.setText("Double Panna  "+jsonobject.getString("doublepatti"));
            activity.starTriplePannaText.setText("Triple Panna  "+jsonobject.getString("triplepatti"));

            // The "delhi" object supplies only the single and jodi rates.
            JSONObject jsonobject2 = responseJsonObject.getJSONObject("delhi");
            activity.delhiSingleText.setText("Single  "+jsonobject2.getString("single"));
            activity.delhiJodiText.setText("Jodi  "+jsonobject2.getString("jodi"));

        } catch (JSONException e) {
            // Views set before the failing key keep their new text; only the rest stay unchanged
            // when the error dialog opens.
            e.printStackTrace();
            activity.progressDialog.hideProgress();
            JSONObject json = null;
            try {
                // If the text is not JSON, the dialog shows the generic error.
                json = new JSONObject(response);
            } catch (JSONException ex) {
                json = new JSONObject();
            }
            ApiUtils.showErrorDialog(activity, json);
        }
    }
}
