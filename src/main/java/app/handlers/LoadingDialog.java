package app.handlers;

import android.app.Dialog;
import android.widget.ImageView;

import sports.point.app.R;

/**
 * Wraps a non-cancelable full-screen progress dialog with an animated image. hideProgress must
 * come after showProgress, or progressDialog is still null.
 */
public final class LoadingDialog {
    public final f.d_2 activity;
    public Dialog progressDialog;

    public LoadingDialog(f.d_2 activity) {
        this.activity = activity;
    }

    public final void showProgress() {
        f.d_2 activityRef = this.activity;
        // Each call builds a new dialog and drops the reference to any earlier one, which then can
        // no longer be hidden through this object.
        progressDialog = new Dialog(activityRef);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        progressDialog.requestWindowFeature(1);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The user cannot dismiss it; only hideProgress closes it.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) progressDialog.findViewById(R.id.custom_loading_imageView);
        v4.d_2 viewTarget = new v4.d_2(imageView);
        u4.a_2 glideRequest = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(activityRef)
                .g(activityRef)
                .l(R.drawable.loadgid).i();
        com.bumptech.glide.k_2 generator = (com.bumptech.glide.k_2) glideRequest.r(l4.k_2.c, new l4.h_2());
        generator.y(viewTarget, generator);
        progressDialog.show();
    }

    public final void hideProgress() {
        progressDialog.dismiss();
    }
}
