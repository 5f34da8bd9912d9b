package app.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import sports.point.app.R;

/**
 * Holds an OTP screen's resend label back for 30 seconds after an OTP is asked for: it shows the
 * time left, then R.string.resend_otp, the text the resend click checks for.
 */
public final class ResendCountdown {
    private ResendCountdown() {
    }

    /**
     * Each call starts a new timer; an earlier one keeps running, and both write the label.
     */
    public static void start(TextView resendText) {
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Division rounds down, so 29,400 ms left shows "29s".
                resendText.setText("Resend in " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                resendText.setText(R.string.resend_otp);
            }
        }.start();
    }
}
