/*
 * Handles the deposit screen's network replies and the result of a launched payment app. Action 0
 * reads a payment-creation reply and opens its payment_url in an app chooser, an in-app web view
 * or a custom tab. Any other action reads a gateway list into a new GatewayParser stored on the
 * activity. Both reply paths and the error path hide the activity's loading dialog first, and
 * onActivityResult passes only successful results on to the activity.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WebViewScreen;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

public final class DepositResponseHandler implements Response.Listener, Response.ErrorListener, ActivityResultCallback {
    public final deposit_money depositActivity;
    /**
     * Selects which reply format onResponse expects; the same instance also acts as error listener
     * and result callback whatever its value.
     */
    public final int action;

    public DepositResponseHandler(deposit_money activity, int action) {
        this.depositActivity = activity;
        this.action = action;
    }

    @Override
    public final void onResponse(Object response) {
        switch (action) {
            case 0: {
                String responseStr = (String) response;
                deposit_money activity = this.depositActivity;
                Log.e("edsa", "efsdc" + responseStr);
                activity.loadingDialog.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // A reply without payment_url is treated as a failure, and its JSON is handed
                    // to the error dialog.
                    if (jsonObject.has("payment_url")) {
                        String url = jsonObject.getString("payment_url");
                        Uri uri = Uri.parse(url);
                        // When the reply has an intent key, its paymentId is saved on the activity
                        // and the user picks an app for the ACTION_VIEW link, with the result
                        // returned under activity.paymentRequestCode. If paymentId is absent,
                        // getString throws and the catch below runs.
                        if (jsonObject.has("intent")) {
                            activity.paymentId = jsonObject.getString("paymentId");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            activity.startActivityForResult(
                                    Intent.createChooser(intent, "Pay with"),
                                    activity.paymentRequestCode
                            );
                        } else {
                            // The gateway_window preference decides where the page opens: only the
                            // exact value within_app uses WebViewScreen, while the default "0" or
                            // any other value leads to a custom tab.
                            String windowType = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                                    .getString("gateway_window", "0");
                            if (windowType.equals("within_app")) {
                                activity.startActivity(new Intent(activity, WebViewScreen.class).putExtra("url", url));
                                // The deposit screen is finished once the web view starts, so it
                                // is no longer on the back stack behind the payment page.
                                activity.finish();
                            } else {
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                String packageName = "com.android.chrome";
                                // The accent colour's top byte is forced to 0xFF below; for
                                // example 0x00336699 becomes 0xFF336699.
                                int color = ContextCompat.getColor(activity, R.color.accent);
                                // toolbar color made fully opaque
                                builder.setToolbarColor(color | (0xFF << 24));
                                // The package is pinned to Chrome; without Chrome the default browser
                                // opens the page.
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage(packageName);
                                try {
                                    customTabsIntent.launchUrl(activity, uri);
                                } catch (android.content.ActivityNotFoundException notInstalled) {
                                    // Clearing the package lets launchUrl pick any app that
                                    // handles the same intent on this second try.
                                    customTabsIntent.intent.setPackage(null);
                                    customTabsIntent.launchUrl(activity, uri);
                                }
                            }
                        }
                    } else {
                        ApiUtils.showErrorDialog(activity, jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loadingDialog.hideProgress();
                    // An empty object is passed when the text was not valid JSON or a key lookup
                    // failed, so the dialog receives no fields from the server.
                    ApiUtils.showErrorDialog(activity, new JSONObject());
                }
                break;
            }
            default: {
                String responseStr = (String) response;
                deposit_money activity = this.depositActivity;
                Log.e("edsa", "efsdc" + responseStr);
                activity.loadingDialog.hideProgress();
                try {
                    // If the text or its data key cannot be read, the catch only logs it and
                    // activity.gatewayParser keeps its earlier value.
                    JSONArray dataArray = new JSONObject(responseStr).getJSONArray("data");
                    GatewayParser gatewayParser = new GatewayParser();
                    activity.gatewayParser = gatewayParser;
                    gatewayParser.addGateways(dataArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loadingDialog.hideProgress();
                }
                break;
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError errorResult) {
        deposit_money activity = this.depositActivity;
        errorResult.printStackTrace();
        activity.loadingDialog.hideProgress();
        // Every Volley failure, whatever its cause, gets the same connectivity toast.
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        deposit_money activity = this.depositActivity;
        // Any result code other than RESULT_OK is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.onResultOk();
        }
    }
}
