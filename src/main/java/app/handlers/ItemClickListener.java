package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.ChatStart;

import app.dispatch.ReplyCallbacks;
import app.dispatch.DialogCallback;

import sports.point.app.R;

/**
 * Shared row click handler: kind 0 opens a chat from a chat list, any other kind shows a
 * notification message.
 */
public final class ItemClickListener implements View.OnClickListener {
   public final int kind;
   public final RecyclerView.Adapter adapter;
   public final int position;


   public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      AlertDialog dialog;
      if (this.kind != 0) {
         // The adapter must really be a NotificationAdapter for nonzero kinds, or the cast throws.
         NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapter;
         AlertDialog.Builder builder = new AlertDialog.Builder(notificationAdapter.context);
         View dialogView = LayoutInflater.from(notificationAdapter.context).inflate(R.layout.notification_msg, null);
         TextView messageView = (TextView) dialogView.findViewById(R.id.msg);
         builder.setView(dialogView);
         builder.setCancelable(true);
         dialog = builder.create();
         messageView.setText(notificationAdapter.messages.get(this.position));
         // The transparent window lets the layout draw its own background.
         dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         dialog.show();
      } else {
         ChatContactAdapter chatAdapter = (ChatContactAdapter) this.adapter;
         String chatId = chatAdapter.conversations.get(this.position).mobile;
         // The chat adapter's listener must be the ChatStart activity.
         ChatStart chatActivity = (ChatStart) chatAdapter.listener;
         LoadingDialog progress = new LoadingDialog(chatActivity);
         // The progress helper is passed to both callbacks so either one can hide it.
         progress.showProgress();
         RequestQueue queue = Volley.newRequestQueue(chatActivity.getApplicationContext());
         String url = ApiUtils.BASE_URL + "/conversations/findChat/" + chatId;
         Request<String> request = new SessionHeaderRequest(chatActivity, url,
               new ReplyCallbacks(chatActivity, 7, progress), new DialogCallback(chatActivity, 8, progress));
         // Retry policy 0 keeps a failed lookup from being sent again.
         request.setRetryPolicy(new m0.RequestRetryPolicy(0));
         queue.add(request);
      }

   }
}
