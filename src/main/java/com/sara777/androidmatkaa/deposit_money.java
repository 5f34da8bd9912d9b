package com.sara777.androidmatkaa;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.BaseThemedActivity;
import app.handlers.GatewayParser;
import app.handlers.LoadingDialog;
import app.handlers.PaymentCallback;
import app.handlers.UpiPaymentLauncher;

import java.security.SecureRandom;

/**
 * Adds money to the wallet: an amount, then a UPI app, a payment gateway or the manual route.
 */
public class deposit_money extends BaseThemedActivity implements PaymentCallback {
    public static final SecureRandom random = new SecureRandom();

    public LoadingDialog loadingDialog;
    public EditText amountInput;
    public TextView U;

    /** The payment hash from the server, and its key, sent back when the payment is confirmed. */
    public String hash;
    public String W;

    /** The gateway's payment id, and the request code its payment page is started with. */
    public String paymentId;
    public int paymentRequestCode;

    public GatewayParser gatewayParser;
    public UpiPaymentLauncher paymentHelper;

    /** A whole, positive number of rupees; the listeners add ".00" before they parse it. */
    public boolean isAmountValid() {
        String amount = amountInput.getText().toString();
        if (amount.matches("[0-9]{1,9}") && Integer.parseInt(amount) > 0) {
            return true;
        }
        amountInput.setError("Enter a valid amount");
        return false;
    }

    /** Pays the entered amount with the given UPI app ("gpay", "paytm", "phonepe"). */
    public void payWithUpi(String app) {
        if (isAmountValid()) {
            paymentHelper.startUpiPayment(this, amountInput.getText().toString() + ".00", app);
        }
    }

    /** Same as {@link #payWithUpi}. */
    public void payWithApp(String app) {
        payWithUpi(app);
    }

    /** Pays the entered amount through the named gateway; its request comes with the screen. */
    public void payWithGateway(String gateway) {
    }

    /** Same as {@link #payWithGateway}. */
    public void selectGateway(String gateway) {
        payWithGateway(gateway);
    }

    /** Same as {@link #payWithGateway}. */
    public void startPayment(String gateway) {
        payWithGateway(gateway);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        recreate();
    }

    @Override
    public void onNoPaymentApp() {
        Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
    }
}
