package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.bazar;

import network.ErrorResult;
import network.Responses;

public final class BazarErrorListener implements Responses.ErrorListener {
    public final bazar activity;

    public BazarErrorListener(bazar bazar) {
        this.activity = bazar;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        errorResult.printStackTrace();
        bazar bazar = this.activity;
        bazar.progress.hide();
        Toast.makeText(bazar, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
