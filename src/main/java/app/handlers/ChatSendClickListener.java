/*
 * Handles the send button of a message dialog: the dialog closes first, then empty input shows a
 * toast, and any other text goes to the chat activity's sendMessage.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sara777.androidmatkaa.ChatList;

public final class ChatSendClickListener implements View.OnClickListener {
    public final ChatList activity;
    public final AlertDialog dialog;
    public final EditText input;
    
    public ChatSendClickListener(ChatList activity, AlertDialog dialog, EditText input) {
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Only the exact empty string is rejected, so text made only of spaces is still sent.
        if (input.getText().toString().equals("")) {
            Toast.makeText(activity, "Please enter message", Toast.LENGTH_SHORT).show();
        } else {
            activity.sendMessage(input.getText().toString());
        }
    }
}
