package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sports.point.app.R;

/**
 * Grid or list of icon-and-title items; tapping one passes its LaunchRequest to a dialog handler.
 */
public final class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
   public final Context context;
   public final List<LaunchRequest> items;

   public ImageListAdapter(Context context, ArrayList<LaunchRequest> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(ImageListAdapter.ImageViewHolder holder, int position) {
      LaunchRequest item = this.items.get(position);
      // resultCode holds a drawable resource id here, so it must be a valid resource or
      // setImageResource fails.
      int imageRes = item.resultCode;
      holder.icon.setImageResource(imageRes);
      // message is used as the visible title.
      String title = item.message;
      holder.title.setText(title);
      // Kind 2 selects the branch of DialogClickListener that handles these items.
      DialogClickListener clickListener = new DialogClickListener(this, 2, item);
      holder.itemView.setOnClickListener(clickListener);
   }

   @Override
   public final ImageListAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // layout_item must provide the item_image and item_title ids.
      View view = t0_2.j(parent, R.layout.layout_item, parent, false);
      return new ImageListAdapter.ImageViewHolder(view);
   }

   public static final class ImageViewHolder extends RecyclerView.ViewHolder {
      public final ImageView icon;
      public final TextView title;

      public ImageViewHolder(View view) {
         super(view);
         ImageView iconView = (ImageView) view.findViewById(R.id.item_image);
         this.icon = iconView;
         TextView titleView = (TextView) view.findViewById(R.id.item_title);
         this.title = titleView;
      }
   }
}
