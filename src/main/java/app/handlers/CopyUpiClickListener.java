/*
 * Copies the UPI ID at one PaymentAdapter position to the system clipboard and confirms with a
 * toast. The position is captured at construction, so the listener only copies the right ID while
 * its row still shows that position.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyUpiClickListener implements View.OnClickListener {

    public final int position;

    public final PaymentAdapter adapter;

    public CopyUpiClickListener(PaymentAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PaymentAdapter p = adapter;

        ClipboardManager clipboard = (ClipboardManager) p.context.getSystemService(
                Context.CLIPBOARD_SERVICE);

        // "UPI ID" is only the clip's label; the copied text is the adapter's upiIds entry at the
        // captured position.
        ClipData clip = ClipData.newPlainText(
                "UPI ID",
                p.upiIds.get(position)
        );

        clipboard.setPrimaryClip(clip);

        Toast.makeText(p.context, "Copied to clipboard",
                Toast.LENGTH_SHORT).show();
    }
}
