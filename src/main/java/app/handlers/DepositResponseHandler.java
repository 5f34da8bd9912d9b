package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.sara777.androidmatkaa.WebViewScreen;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

/**
 * One handler for the deposit screen. Action 0 handles a payment-start response; any other action
 * handles the gateway list. It also handles network errors and the activity result.
 */
public final class DepositResponseHandler implements x3.o.b_2, x3.o.a_2, c.b_2 {
    public final deposit_money depositActivity;
    public final int action;

    public DepositResponseHandler(deposit_money activity, int action) {
        this.depositActivity = activity;
        this.action = action;
    }

    @Override
    public final void d(Object response) {
        switch (action) {
            case 0: {
                String responseStr = (String) response;
                deposit_money activity = this.depositActivity;
                Log.e("edsa", "efsdc" + responseStr);
                activity.loadingDialog.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // Without payment_url the response is treated as a server error and shown as a
                    // dialog.
                    if (jsonObject.has("payment_url")) {
                        String url = jsonObject.getString("payment_url");
                        Uri uri = Uri.parse(url);
                        // When the intent key is present, a paymentId must be present too, or
                        // getString throws and the catch hides the dialog.
                        if (jsonObject.has("intent")) {
                            activity.paymentId = jsonObject.getString("paymentId");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            activity.startActivityForResult(
                                    Intent.createChooser(intent, "Pay with"),
                                    activity.paymentRequestCode
                            );
                        } else {
                            // Where the gateway page opens is set by the stored gateway_window
                            // preference. Any value but within_app uses a Chrome custom tab.
                            String windowType = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                                    .getString("gateway_window", "0");
                            if (windowType.equals("within_app")) {
                                activity.startActivity(new Intent(activity, WebViewScreen.class).putExtra("url", url));
                                activity.finish();
                            } else {
                                n.b_2.a_2 builder = new n.b_2.a_2();
                                String packageName = "com.android.chrome";
                                int color = c0.a_2.b_2.a(activity, R.color.accent);
                                // toolbar color made fully opaque
                                builder.b.a = color | (0xFF << 24);
                                // Pinning the package to Chrome means the launch depends on Chrome
                                // being installed.
                                builder.a().a.setPackage(packageName);
                                Intent customIntent = builder.a().a;
                                customIntent.setData(uri);
                                activity.startActivity(customIntent, null);
                            }
                        }
                    } else {
                        ApiUtils.showErrorDialog(activity, jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loadingDialog.hideProgress();
                }
                break;
            }
            default: {
                String responseStr = (String) response;
                deposit_money activity = this.depositActivity;
                Log.e("edsa", "efsdc" + responseStr);
                activity.loadingDialog.hideProgress();
                try {
                    JSONArray dataArray = new JSONObject(responseStr).getJSONArray("data");
                    GatewayParser gatewayParser = new GatewayParser();
                    // The new parser is attached to the activity before it is filled. A parse
                    // error leaves it attached but partly empty.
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
    public final void e(x3.s_2 errorResult) {
        deposit_money activity = this.depositActivity;
        errorResult.printStackTrace();
        activity.loadingDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }

    @Override
    public final void c(Object result) {
        c.a_2 activityResult = (c.a_2) result;
        deposit_money activity = this.depositActivity;
        // -1 is Activity.RESULT_OK. Any other result code is ignored.
        if (activityResult.q == -1) {
            activity.onResultOk();
        }
    }
}
