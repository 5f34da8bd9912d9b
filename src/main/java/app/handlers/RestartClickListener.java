/*
 * Dialog button handler. It closes the dialog, starts MainActivity from the manual request
 * activity held by its ManualRequestResponseListener, then finishes that activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final ManualRequestResponseListener host;

    public RestartClickListener(ManualRequestResponseListener responseListener) {
        this.host = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before its activity is finished, so it does not outlive that
        // activity's window.
        dialog.cancel();
        ManualRequestResponseListener host = this.host;
        Intent intent = new Intent(host.manualRequestActivity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.manualRequestActivity.startActivity(intent);
        host.manualRequestActivity.finish();
    }
}
