package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

/**
 * Adapter for the chat list; each row shows a contact's name with its mobile and the last message,
 * highlighted when the message is unread.
 */
public final class ChatListAdapter extends RecyclerView.Adapter {
    public ArrayList<ChatContact> items = new ArrayList<>();
    public final Context context;
    public ChatListAdapter(Context context, ArrayList<ChatContact> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = androidx.fragment.app.t0_2.j(viewGroup, R.layout.conversation_layout, viewGroup, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Set data to the ViewHolder items
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        // Name and mobile are joined as "name ( mobile )", so a name "Main" with mobile
        // "10:00" shows "Main ( 10:00 )".
        String name = items.get(position).name+" ( "+items.get(position).mobile+ " )";
        holder.nameView.setText(name);

        String msg = items.get(position).lastMessage;
        holder.lastMessageView.setText(msg);

        // The listener keeps the bound position, so it must be rebuilt on every bind to follow the
        // row's current index.
        holder.chatLayout.setOnClickListener(new ChatClickListener(this,position));

        String clr;
        // An unread message is bold on a light red row; a read one is plain on white.
        if(items.get(position).unread) {
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.BOLD);
            clr = "#ffecec";
        } else {
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.NORMAL);
            clr = "#ffffff";
        }
        // Both branches set a colour, so a recycled row never keeps the previous row's highlight.
        holder.chatLayout.setBackgroundColor(Color.parseColor(clr));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView lastMessageView;
        public final LinearLayout chatLayout;

        // Constructor
        public ChatViewHolder(View view) {
            super(view);
            // Initialize the views
            nameView = (TextView) view.findViewById(R.id.name);

            lastMessageView = (TextView) view.findViewById(R.id.lastmsg);

            chatLayout = (LinearLayout)view.findViewById(R.id.chat);
        }

    }
}
