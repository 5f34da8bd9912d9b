/*
 * Serves two screens through one stored activity. onActivityResult casts it to withdraw, and
 * onComplete casts it to starline_timings. Whoever constructs it must pass the type that matches
 * the callback it is registered for, or the cast throws ClassCastException.
 */
package app.handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

public final class WithdrawResultListener implements ActivityResultCallback, OnCompleteListener {

    public final AppCompatActivity activity;

    public WithdrawResultListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        withdraw withdrawScreen = (withdraw) this.activity;
        ActivityResult result = (ActivityResult) obj;
        // Calling getClass makes a null activity fail here with NullPointerException.
        withdrawScreen.getClass();
        // Only RESULT_OK calls onResultOk. Cancelled or other result codes are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            withdrawScreen.onResultOk();
        }
    }

    /**
     * Stores "1" under "starline" in the screen's preferences when the task completes, whether it
     * succeeded or failed.
     */
    @Override
    public final void onComplete(Task resultValue) {
        ((starline_timings) this.activity).preferences.edit().putString("starline", "1").apply();
    }
}
