package app.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.sara777.androidmatkaa.ChatStart;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart activity;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ChatStart activity = this.activity;
        // 66 is the Enter key.
        if (i != 66) {
            return false;
        }
        ProgressDialogHelper progressbar = new ProgressDialogHelper(activity);
        progressbar.showProgress();
        x3.n_2 queue = y3.k_2.a(activity.getApplicationContext());
        StringBuilder sb = new StringBuilder();
        sb.append(ApiUtils.BASE_URL);
        sb.append("/conversations/search/");
        // The search text goes into the path as typed, without URL encoding.
        sb.append(activity.searchInput.getText().toString());
        x3.m_2 request = new ChatRequest2(activity, sb.toString(), new r1.v_2(activity, 7, progressbar), new r1.d_2(
                activity, 5, progressbar));
        request.A = new m0.r_2(0);
        queue.a(request);
        // The results view is shown at once, before the response arrives.
        activity.resultsView.setVisibility(0);
        return true;
    }

    public ChatSearchKeyListener(ChatStart chatstart) {
        this.activity = chatstart;
    }
}
