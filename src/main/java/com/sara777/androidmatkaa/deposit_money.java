package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.dispatch.DialogCallback;
import app.player.ResultCallbacks;
import app.handlers.AmountFillClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.DepositClickListener;
import app.handlers.DepositOptionClickListener;
import app.handlers.GatewayChoiceClickListener;
import app.handlers.PhonePeDepositClickListener;
import app.handlers.DepositResponseHandler;
import app.handlers.DepositSessionRequest;
import app.handlers.GatewayParser;
import app.handlers.HashParamsRequest;
import app.handlers.LoadingDialog;
import app.handlers.LockScreenOpener;
import app.handlers.PaymentCallback;
import app.handlers.PaymentGatewayClickListener;
import app.handlers.UpiPaymentLauncher;
import sports.point.app.R;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds money to the wallet: an amount, then a UPI app, a payment gateway or the manual route.
 */
public class deposit_money extends BaseThemedActivity implements PaymentCallback {
    /**
     * One shared generator for every hash key made on this screen.
     */
    public static final SecureRandom random = new SecureRandom();

    /** The request code UpiPaymentLauncher starts the UPI app with. */
    public static final int UPI_REQUEST_CODE = 123;

    public LoadingDialog loadingDialog;
    public EditText amountInput;
    /** The amount as the QR share to WhatsApp reads it: the amount field itself. */
    public TextView amountView;

    /** The payment hash from the server, and its key, sent back when the payment is confirmed. */
    public String hash;
    public String hashKey;

    /** The gateway's payment id, and the request code its payment page is started with. */
    public String paymentId;
    public int paymentRequestCode;

    public GatewayParser gatewayParser;
    public UpiPaymentLauncher paymentHelper;

    /** Opens LockScreen from the session dialog; a passed lock calls onResultOk. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DepositResponseHandler(this, 0));
        setContentView(R.layout.deposit_money);
        loadingDialog = new LoadingDialog(this);
        amountInput = findViewById(R.id.amount);
        // The same view object as amountInput, so whatever reads amountView sees the typed amount.
        amountView = amountInput;
        paymentHelper = new UpiPaymentLauncher(this);
        // The launcher reports back through owner, which has to be set before any UPI app is
        // started.
        paymentHelper.owner = this;

        findViewById(R.id.back).setOnClickListener(new GatewayChoiceClickListener(this, 2));
        findViewById(R.id.how_to).setOnClickListener(new DepositOptionClickListener(this, 2));
        findViewById(R.id.amount_500).setOnClickListener(new AmountFillClickListener(this, "500"));
        findViewById(R.id.amount_1000).setOnClickListener(new AmountFillClickListener(this, "1000"));
        findViewById(R.id.amount_2000).setOnClickListener(new AmountFillClickListener(this, "2000"));
        findViewById(R.id.amount_5000).setOnClickListener(new AmountFillClickListener(this, "5000"));
        // DepositClickListener kind 1 uses the gateway list loaded at the end of onCreate.
        findViewById(R.id.add_money).setOnClickListener(new DepositClickListener(this, 1));
        findViewById(R.id.pay_gpay).setOnClickListener(new DepositClickListener(this, 0));
        findViewById(R.id.pay_phonepe).setOnClickListener(new PhonePeDepositClickListener(this, 0));
        findViewById(R.id.pay_paytm).setOnClickListener(new DepositOptionClickListener(this, 0));
        findViewById(R.id.gateway_upigateway).setOnClickListener(new GatewayChoiceClickListener(this, 0));
        findViewById(R.id.gateway_payminati).setOnClickListener(new GatewayChoiceClickListener(this, 1));
        findViewById(R.id.gateway_paykuber).setOnClickListener(new DepositOptionClickListener(this, 1));
        findViewById(R.id.gateway_imbgateway).setOnClickListener(new PaymentGatewayClickListener(this, 0));
        findViewById(R.id.gateway_worldpay).setOnClickListener(new PaymentGatewayClickListener(this, 1));
        findViewById(R.id.pay_manual).setOnClickListener(new DepositClickListener(this, 2));

        // The gateways and the amounts each takes, for "Add money" (DepositClickListener 1).
        DepositResponseHandler gateways = new DepositResponseHandler(this, 1);
        // Shown while the gateway list loads; the request is sent once, each time the screen is
        // created.
        loadingDialog.showProgress();
        Volley.newRequestQueue(getApplicationContext()).add(new DepositSessionRequest(this, ApiUtils.API_URL + "payment-gateways", gateways, gateways));
    }

    /** A whole, positive number of rupees; the listeners add ".00" before they parse it. */
    public boolean isAmountValid() {
        String amount = amountInput.getText().toString();
        // At most nine digits, so parseInt cannot overflow: 999999999 is below 2^31 - 1. "0" and
        // "000" pass the pattern but fail the check for a value above zero. Leading zeros are
        // accepted, so "0500" counts as 500.
        if (amount.matches("[0-9]{1,9}") && Integer.parseInt(amount) > 0) {
            return true;
        }
        amountInput.setError("Enter a valid amount");
        return false;
    }

    /**
     * Pays the entered amount with the given UPI app ("gpay", "paytm", "phonepe"): first the
     * payment's hash for a new random hash key (DialogCallback then starts the UPI app).
     */
    public void payWithUpi(String app) {
        if (!isAmountValid()) {
            return;
        }
        // A fresh key for each payment: 130 random bits in base 32, at most 26 characters (130 /
        // 5).
        hashKey = new BigInteger(130, random).toString(32);
        loadingDialog.showProgress();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, ApiUtils.API_URL + "payment-hash",
                new DialogCallback(this, 0, app), new q1.PageCallbacks(17, this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body; an empty string is sent when no session is
                // stored.
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", ""));
                // The field is read when the request is sent, not when the button was tapped.
                params.put("amount", amountInput.getText().toString());
                params.put("app", app);
                params.put("hash_key", hashKey);
                return params;
            }
        });
    }

    /** Same as {@link #payWithUpi}. */
    public void payWithApp(String app) {
        payWithUpi(app);
    }

    /**
     * Pays the entered amount through the named gateway: the server answers the gateway's
     * payment page (payment_url), which DepositResponseHandler 0 opens.
     */
    public void payWithGateway(String gateway) {
        if (!isAmountValid()) {
            return;
        }
        DepositResponseHandler handler = new DepositResponseHandler(this, 0);
        loadingDialog.showProgress();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, ApiUtils.API_URL + "create-payment", handler, handler) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", ""));
                params.put("amount", amountInput.getText().toString());
                params.put("gateway", gateway);
                return params;
            }
        });
    }

    /** Same as {@link #payWithGateway}. */
    public void selectGateway(String gateway) {
        payWithGateway(gateway);
    }

    /** A UPI app ("phonepe") is paid with the app; any other name is a gateway. */
    public void startPayment(String gateway) {
        // Only these three names go to a UPI app; every other name is treated as a gateway.
        // gateway must not be null.
        if (gateway.equals("phonepe") || gateway.equals("gpay") || gateway.equals("paytm")) {
            payWithUpi(gateway);
        } else {
            payWithGateway(gateway);
        }
    }

    /**
     * The UPI app's answer ("response": txnId=..&responseCode=..&Status=..&ApprovalRefNo=..), sent
     * to the server with the hash: the bank's approval number (ref_no) only when the app says
     * SUCCESS, the app's transaction id as ref_id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the UPI app's result is handled here; results with other request codes are left to
        // the superclass.
        if (requestCode != UPI_REQUEST_CODE) {
            return;
        }
        Map<String, String> response = new HashMap<>();
        // With no data, or no "response" extra, the map stays empty. The payment is still sent for
        // verification, with an empty ref_no and an empty txn id.
        String text = data == null ? null : data.getStringExtra("response");
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty key are skipped. Keys are lowercased, so
                // "Status" and "STATUS" both match. Everything after the first '=' is kept, so
                // "txnId=a=b" gives "a=b". For a repeated key, the last one wins.
                if (eq > 0) {
                    response.put(pair.substring(0, eq).toLowerCase(), pair.substring(eq + 1));
                }
            }
        }
        // For example, "Status=SUCCESS&ApprovalRefNo=77" gives ref_no "77", while
        // "Status=FAILURE&ApprovalRefNo=77" gives "". Status is compared ignoring case.
        String refNo = "success".equalsIgnoreCase(response.get("status")) ? response.getOrDefault("approvalrefno", "") : "";
        loadingDialog.showProgress();
        // The verification is sent whatever the app reported, so the server decides the outcome of
        // every UPI attempt.
        Volley.newRequestQueue(getApplicationContext()).add(new HashParamsRequest(this, ApiUtils.API_URL + "verify-payment",
                new ResultCallbacks(0, this), new DepositResponseHandler(this, 0), refNo, response.getOrDefault("txnid", "")));
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        // recreate runs onCreate again, which loads the gateway list anew.
        recreate();
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new LockScreenOpener(this, dialog, lockScreenLauncher);
    }

    @Override
    public void onNoPaymentApp() {
        Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
    }
}
