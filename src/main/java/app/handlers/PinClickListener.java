/*
 * Click handler for the MPIN reset screen. Mode 0 goes to the passbook screen and finishes this
 * one. Any other mode changes the PIN when both the current and new PIN fields hold exactly four
 * characters. If the current PIN matches the stored "mpin" preference, it clears the app lock
 * flag, stores the new PIN, sets is_pin_asked and shows a success dialog. A mismatch shows an
 * error dialog and clears the current field.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.passbook;

import sports.point.app.R;

public final class PinClickListener implements View.OnClickListener {

    public final int mode;
    public final LockScreenReset activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
            }
            default -> {
                String pin = activity.currentPin.getText().toString();
                // If either field is not exactly four characters, the tap does nothing and shows
                // no message.
                if (pin.length() == 4 && activity.newPin.getText().toString().length() == 4) {
                    // The stored value defaults to ""; with stored "1234", current "1234" and new
                    // "5678", "5678" is saved, while with no stored PIN the empty default never
                    // equals a four-character entry, so the error branch runs.
                    if (activity.prefs.getString("mpin", "").equals(pin)) {
                        LockApplication.locked = Boolean.FALSE;
                        // Two separate edits each apply asynchronously, and both keys end up
                        // written.
                        activity.prefs.edit().putString("mpin", activity.newPin.getText().toString()).apply();
                        activity.prefs.edit().putString("is_pin_asked", "true").apply();
                        // Both fields are emptied so neither PIN stays on screen after the change.
                        activity.newPin.setText("");
                        activity.currentPin.setText("");

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity)
                                .inflate(R.layout.msg_dialog_success, null);
                        TextView msgTxt =  dialogView.findViewById(R.id.msg);
                        TextView close =  dialogView.findViewById(R.id.close);
                        msgTxt.setText("MPIN Updated successfully");
                        builder.setView(dialogView);
                        // Not cancelable, so the dialog closes only through the close view's
                        // listener.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        close.setOnClickListener(new DialogCloseListener(dialog, 2));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity)
                                .inflate(R.layout.msg_dialog_error, null);
                        TextView msgTxt =  dialogView.findViewById(R.id.msg);
                        TextView close =  dialogView.findViewById(R.id.close);
                        msgTxt.setText("Wrong pin entered");
                        builder.setView(dialogView);
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        close.setOnClickListener(new DismissDialogListener(dialog, 5));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // Only the current field is cleared, so the typed new PIN stays for the
                        // next try.
                        activity.currentPin.setText("");
                    }
                }
            }
        }
    }

    public PinClickListener(LockScreenReset activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
}
