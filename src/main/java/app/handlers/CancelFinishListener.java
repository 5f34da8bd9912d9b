/*
 * Cancels the clicked dialog, then finishes the activity that the given TransferResponseListener
 * holds as owner.
 */
package app.handlers;

import android.content.DialogInterface;

public final class CancelFinishListener implements DialogInterface.OnClickListener {
    public final TransferResponseListener activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        activity.owner.finish();
    }

    public CancelFinishListener(TransferResponseListener activity) {
        this.activity = activity;
    }
}
