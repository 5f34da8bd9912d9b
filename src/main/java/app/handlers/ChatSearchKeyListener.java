/*
 * Runs a conversation search when Enter is pressed in the ChatStart search field. It shows a
 * loading dialog, sends a ChatSearchRequest to the search URL, and reveals the results view at
 * once without waiting for the reply. Success goes to MultiCallback and failure to DialogCallback,
 * and both get the same dialog.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.ChatStart;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart activity;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ChatStart activity = this.activity;
        // Only the Enter key-down searches, so one press sends one request.
        if (i != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            // Other keys, and the key-up of Enter, return false so the view still handles them as
            // usual.
            return false;
        }
        LoadingDialog progressbar = new LoadingDialog(activity);
        progressbar.showProgress();
        RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
        StringBuilder sb = new StringBuilder();
        // BASE_URL is joined to a path that starts with a slash; for example, searching "a b"
        // gives .../conversations/search/a%20b.
        sb.append(ApiUtils.BASE_URL);
        sb.append("/conversations/search/");
        // The search text goes into the path as one URL-encoded segment.
        sb.append(android.net.Uri.encode(activity.searchInput.getText().toString()));
        Request<String> request = new ChatSearchRequest(activity, sb.toString(), new app.dispatch.MultiCallback(activity, 7, progressbar), new app.dispatch.DialogCallback(
                activity, 5, progressbar));
        request.setRetryPolicy(new m0.RequestRetryPolicy(0));
        queue.add(request);
        activity.resultsView.setVisibility(View.VISIBLE);
        return true;
    }

    public ChatSearchKeyListener(ChatStart chatstart) {
        this.activity = chatstart;
    }
}
