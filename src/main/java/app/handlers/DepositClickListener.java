/*
 * Handles three deposit buttons, chosen by the action code. Action 0 starts a UPI payment for
 * "gpay". Action 1 looks up which payment gateway accepts the typed amount and routes to it. Any
 * other action opens the manual deposit screen with the typed amount. All actions except 0 do
 * nothing when isAmountValid fails.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.manual_deposit;

import java.security.SecureRandom;
import java.util.Iterator;

import app.ime.CallbackDispatcher;

import com.android.volley.toolbox.Volley;

import strings.StringUtils;

public final class DepositClickListener implements View.OnClickListener {
    public final deposit_money activity;
    /**
     * 0 is UPI, 1 is gateway routing, anything else is manual deposit.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                SecureRandom random = deposit_money.random;
                this.activity.payWithUpi("gpay");
                return;
            case 1:
                SecureRandom random2 = deposit_money.random;
                deposit_money depositActivity = this.activity;
                // Routing runs only after isAmountValid passes; a failed check returns silently.
                if (depositActivity.isAmountValid()) {
                    GatewayParser gatewayParser = depositActivity.gatewayParser;
                    // Typed "250" becomes "250.00" and parses to 250.0.
                    double parseDouble = Double.parseDouble(depositActivity.amountInput.getText().toString() + ".00");
                    // pick the first gateway whose amount range contains the entered amount
                    Iterator iterator = gatewayParser.gateways.iterator();
                    String gatewayName;
                    while (true) {
                        if (!iterator.hasNext()) {
                            gatewayName = null;
                            break;
                        }
                        GatewayParser.GatewayInfo gateway = (GatewayParser.GatewayInfo) iterator.next();
                        // Both bounds are inclusive: with a range of 100 to 5000, amounts 100 and
                        // 5000 both match. When ranges overlap, the gateway list order decides.
                        if (!(parseDouble >= gateway.minAmount) || !(parseDouble <= gateway.maxAmount)) {
                            continue;
                        }
                        gatewayName = gateway.name;
                        if (gatewayName != null && !gatewayName.isEmpty()) {
                            gatewayName = gatewayName.substring(0, 1).toUpperCase() + gatewayName.substring(1);
                        }
                        break;
                    }
                    // No gateway takes this amount.
                    if (gatewayName == null) {
                        android.widget.Toast.makeText(depositActivity, "No payment method takes this amount", android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The name is lowercased before matching, so "PayKuber" and "paykuber" route
                    // alike.
                    String b2 = gatewayName.toLowerCase();
                    Log.e("gatewayName", b2);
                    // Payminati, paykuber and worldpay go to payWithGateway under their lowercase
                    // name. Manual instead fetches manual payment details. Any other name also
                    // reaches payWithGateway in lowercase.
                    if (!b2.equalsIgnoreCase("Payminati")) {
                        String str = "paykuber";
                        if (b2.equalsIgnoreCase("paykuber")) {
                            depositActivity.payWithGateway(str);
                            return;
                        }
                        str = "worldpay";
                        if (b2.equalsIgnoreCase("worldpay")) {
                            depositActivity.payWithGateway(str);
                            return;
                        }
                        if (b2.equalsIgnoreCase("manual")) {
                            // A new Volley request queue is made for this call, and a
                            // DepositRequest to API_URL plus manual-payment-details is added with
                            // DepositCallback action 1 and CallbackDispatcher code 14 as its
                            // handlers.
                            Volley.newRequestQueue(depositActivity.getApplicationContext()).add(new DepositRequest(depositActivity, StringUtils.concat(new StringBuilder(), ApiUtils.API_URL, "manual-payment-details"), new DepositCallback(depositActivity, 1), new CallbackDispatcher(14, depositActivity)));
                            return;
                        }
                    } else {
                        b2 = "payminati";
                    }
                    depositActivity.payWithGateway(b2);
                    return;
                }
                return;
            default:
                SecureRandom random3 = deposit_money.random;
                deposit_money depositActivity3 = this.activity;
                if (depositActivity3.isAmountValid()) {
                    // The amount goes over as the raw typed text, not the parsed number.
                    depositActivity3.startActivity(new Intent(depositActivity3, manual_deposit.class).putExtra("amount", depositActivity3.amountInput.getText().toString()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                return;
        }
    }

    public DepositClickListener(deposit_money depositActivity, int i) {
        this.action = i;
        this.activity = depositActivity;
    }
}
