/*
 * Checks the MPIN as it is typed on LockScreen and acts only once the field holds exactly four
 * characters. With no stored MPIN, the entry is saved as the new one. Otherwise a mismatch shows
 * an error dialog and clears the field, and a match either opens MainActivity or returns a
 * lock_passed result, depending on lockScreen.source. Every path except the mismatch clears
 * LockApplication.locked and finishes LockScreen.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;

import sports.point.app.R;

public final class MpinTextWatcher implements TextWatcher {

    public final LockScreen lockScreen;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        LockScreen lockScreen = this.lockScreen;
        String obj = lockScreen.pinInput.getText().toString();
        // Shorter or longer input does nothing, so clearing the field after a mismatch comes back
        // here with length 0 and has no effect.
        if (obj.length() == 4) {

            Intent intent;

            // A missing key and an empty stored value both count as no MPIN.
            if (lockScreen.prefs.getString("mpin", "").equals("")) {

                // No MPIN stored yet: the entered one becomes the MPIN
                LockApplication.locked = false;
                lockScreen.prefs.edit().putString("mpin", obj).apply();
                lockScreen.prefs.edit().putString("is_pin_asked", "true").apply();

                intent = new Intent();
                intent.putExtra("result", "lock_passed");
                // The caller receives RESULT_OK with result "lock_passed" once finish runs below.
                lockScreen.setResult(Activity.RESULT_OK, intent);

            } else {

                if (!lockScreen.prefs.getString("mpin", "").equals(obj)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(lockScreen);
                    View view = LayoutInflater.from(lockScreen).inflate(R.layout.msg_dialog_error, null);
                    TextView close = view.findViewById(R.id.close);
                    TextView msg = view.findViewById(R.id.msg);
                    msg.setText("MPin does not match !!");
                    builder.setCancelable(false);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();

                    close.setOnClickListener(new DismissDialogListener(alertDialog, 4));

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    // Returning here keeps LockScreen open and locked for another attempt.
                    lockScreen.pinInput.setText("");

                    return;

                }

                // A non-empty source opens MainActivity instead of returning a result to the
                // caller.
                if (!lockScreen.source.equals("")) {

                    LockApplication.locked = false;

                    Intent intent1 = new Intent(lockScreen.getApplicationContext(), MainActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setFlags overwrites the flags added on the line above with this value.
                    intent1.setFlags(268435456);
                    lockScreen.startActivity(intent1);

                } else {

                    LockApplication.locked = false;

                    intent = new Intent();
                    intent.putExtra("result", "lock_passed");
                    lockScreen.setResult(Activity.RESULT_OK, intent);

                }

            }

            lockScreen.finish();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public MpinTextWatcher(LockScreen lockScreen) {
        this.lockScreen = lockScreen;
    }
}
