/*
 * Click handler that closes the digit_based_jodi screen it was built for by calling finish() on
 * it.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.digit_based_jodi;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final digit_based_jodi activity;

    public FinishActivityClickListener(digit_based_jodi Activity) {
        this.activity = Activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
