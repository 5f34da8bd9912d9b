package app.handlers;

/**
 * The screen a UPI payment is started for: told when no installed app can take the payment.
 */
public interface PaymentCallback {
    /**
     * Nothing was launched when this runs, so no payment result follows.
     */
    void onNoPaymentApp();
}
