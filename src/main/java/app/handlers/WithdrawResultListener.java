package app.handlers;

import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import results.ActivityResult;
import results.SuccessCallback;
import screens.ActivityRef;
import tasks.ResultCallback;
import tasks.ResultValue;

public final class WithdrawResultListener implements SuccessCallback, ResultCallback {

    public final ActivityRef callback;

    public WithdrawResultListener(ActivityRef callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        withdraw withdrawScreen = (withdraw) this.callback;
        ActivityResult result = (ActivityResult) obj;
        int status = withdraw.status;
        withdrawScreen.getClass();
        if (result.resultCode == -1) {
            withdrawScreen.onResultOk();
        }
    }

    @Override
    public final void onComplete(ResultValue resultValue) {
        ((starline_timings) this.callback).preferences.edit().putString("starline", "1").apply();
    }
}
