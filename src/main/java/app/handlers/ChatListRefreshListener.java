/*
 * Passes every swipe-to-refresh gesture on the chat screen to the activity's refreshList method.
 */
package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.ChatList;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatList list;

    public ChatListRefreshListener(ChatList act) {
        this.list = act;
    }

    @Override
    public void onRefresh() {
        list.refreshList();
    }
}
