/*
 * Shows and hides a full-window loading indicator for an activity. showProgress builds a new
 * untitled, transparent, non-cancelable dialog that shows an animated image through Glide, and
 * hideProgress dismisses it.
 */
package app.handlers;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import sports.point.app.R;

public final class LoadingDialog {
    public final AppCompatActivity activity;
    /**
     * This is replaced on every showProgress call, so hideProgress closes only the most recent
     * dialog; it stays null until the first show.
     */
    public Dialog progressDialog;

    public LoadingDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void showProgress() {
        AppCompatActivity activityRef = this.activity;
        progressDialog = new Dialog(activityRef);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The user cannot back out of this dialog, so every caller must reach hideProgress on both
        // success and error paths.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) progressDialog.findViewById(R.id.custom_loading_imageView);
        Glide.with(activityRef).load(R.drawable.loadgid).into(imageView);
        progressDialog.show();
    }

    /**
     * Call this only after showProgress has run at least once.
     */
    public final void hideProgress() {
        progressDialog.dismiss();
    }
}
