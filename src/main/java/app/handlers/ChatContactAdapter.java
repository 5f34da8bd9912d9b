/*
 * Binds a list of ChatContact entries to conversation cells. The adapter keeps the caller's list
 * object and NoOpCallback. Each cell gets an ItemClickListener built from this adapter and the row
 * position. The unread flag switches the last message between bold on a tinted background and
 * normal text on white.
 */
package app.handlers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

/**
 * Lists ChatContact rows as conversation cells. Each row shows the name with its mobile, and
 * the last message below.
 */
public final class ChatContactAdapter extends RecyclerView.Adapter<ChatContactAdapter.ChatViewHolder> {

    /**
     * The constructor replaces this initial empty list with the caller's list; the count and every
     * bind read from that object.
     */
    public ArrayList<ChatContact> conversations = new ArrayList<>();

    public final NoOpCallback listener;

    public ChatContactAdapter(ArrayList<ChatContact> conversations, NoOpCallback listener) {
        this.conversations = conversations;
        this.listener = listener;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_layout, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // Example: name "Alpha" with mobile "9000000001" is shown as "Alpha ( 9000000001 )".
        String text = conversations.get(position).name + " ( " + conversations.get(position).mobile + " )";
        holder.nameView.setText(text);
        holder.lastMessageView.setText(conversations.get(position).lastMessage);
        // The position is captured when the cell is bound and stays the same until the cell is
        // bound again.
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 0);
        holder.chatLayout.setOnClickListener(itemClickListener);
        // Unboxing a null unread value throws NullPointerException.
        Boolean view = conversations.get(position).unread ;
        // Both branches set the typeface and the background, so a recycled cell does not keep the
        // bold style or tint left by an earlier unread row.
        if(view){
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.BOLD);
            holder.chatLayout.setBackgroundColor(Color.parseColor("#ffecec"));

        }else {
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.NORMAL);
            holder.chatLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so after items are added or removed it changes once
        // the RecyclerView is notified.
        return conversations.size();
    }

    /**
     * Static, so holders do not keep a reference to the adapter; three views are looked up once
     * per inflated cell.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView lastMessageView;
        public final LinearLayout chatLayout;

        public ChatViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            lastMessageView = itemView.findViewById(R.id.lastmsg);
            chatLayout = itemView.findViewById(R.id.chat);
        }
    }
}
