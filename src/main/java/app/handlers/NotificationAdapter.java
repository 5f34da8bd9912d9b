/*
 * RecyclerView adapter for the notifications screen, backed by three parallel string lists of
 * titles, messages and dates that must line up by index. onCreateViewHolder wraps the view for the
 * notification_history layout in a holder. onBindViewHolder fills one row and attaches an
 * ItemClickListener to its card.
 */
package app.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.Notifications;

import java.util.ArrayList;

import sports.point.app.R;

public class NotificationAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The constructor stores the caller's lists by reference, so the activity and this adapter
     * share them.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public NotificationAdapter(Notifications mainActivity, ArrayList titles, ArrayList messages, ArrayList date) {
        this.context = mainActivity;
        this.titles = titles;
        this.messages = messages;
        this.dates = date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.fragment.app.t0_2.j(parent, R.layout.notification_history, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        NotificationViewHolder holder = (NotificationViewHolder) h;
        holder.dateView.setText(titles.get(position));
        // Four dots are always appended, so "Hello" shows as "Hello....".
        String text = messages.get(position) + "....";

        holder.messageView.setText(text);
        holder.titleView.setText(dates.get(position));

        // Marquee scrolling needs the MARQUEE ellipsize, a selected state and single-line mode
        // together; without all three, long text in this view does not scroll.
        holder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.titleView.setSelected(true);
        holder.titleView.setSingleLine(true);


        // A new listener is made on every bind so it captures this row's position; the 1 is passed
        // to ItemClickListener unchanged.
        ItemClickListener onClickListener = new ItemClickListener(this, position, 1);

        holder.cardView.setOnClickListener(onClickListener);


    }

    @Override
    public int getItemCount() {
        // The count follows messages, so titles and dates must be at least as long, or binding
        // throws IndexOutOfBoundsException.
        return messages.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView messageView;
        public final TextView dateView;
        public final CardView cardView;


        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            this.messageView = itemView.findViewById(R.id.message);
            this.dateView = itemView.findViewById(R.id.date);
            TextView seeMoreView = itemView.findViewById(R.id.see_more);
            this.cardView = itemView.findViewById(R.id.layoutt);

        }
    }
}
