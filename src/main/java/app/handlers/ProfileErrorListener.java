package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

import network.ErrorResult;
import network.Responses;

public final class ProfileErrorListener implements Responses.ErrorListener {
    public final profile profile;

    public ProfileErrorListener(profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        errorResult.printStackTrace();
        profile profile = this.profile;
        profile.progress.hide();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
