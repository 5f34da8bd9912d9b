/*
 * Handles clicks on a RecyclerView row, running one of two actions chosen by the actionId given at
 * construction. Id 0 applies the clicked entry of a settings list and then closes its dialog; any
 * other id shows the row's deposit receipt image, loaded with Glide from the server, in a dialog.
 * The adapter and row position are fixed when the listener is created for that row.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.handlers.ApiUtils;
import app.handlers.DepositRequestAdapter;

import sports.point.app.R;

/**
 * Click listener for an adapter row; actionId selects the action run for the row at position.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's data; it must stay valid for that data, or the lookup throws when
     * clicked.
     */
    public final int position;
        @Override
        public final void onClick(View view) {
            switch (actionId) {
                      case 0:
            androidx.media3.ui.c_2.d_2 settingsAdapter = (androidx.media3.ui.c_2.d_2) adapter;
            int selectedIndex = settingsAdapter.v;
            androidx.media3.ui.c_2 controlView = settingsAdapter.this$0;
            int clickedIndex = this.position;
            // Clicking the row that is already selected changes nothing, but the dialog below is
            // still dismissed.
            if (clickedIndex != selectedIndex) {
                androidx.media3.ui.c_2.b(controlView, settingsAdapter.u[clickedIndex]);
            }
            controlView.A.dismiss();
        
        
                break;
                      default:
            DepositRequestAdapter depositRequestAdapter = (DepositRequestAdapter) adapter;
            Context context = depositRequestAdapter.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View imageLayout = LayoutInflater.from(context).inflate(R.layout.image_view, null);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            // The full URL is BASE_URL + "/api/" + the stored path, for example "x/uploads/a.png"
            // becomes BASE_URL + "/api/x/uploads/a.png".
            Log.e("as", ApiUtils.BASE_URL + "/api/" + ((String) depositRequestAdapter.receipts.get(this.position)));
            // Glide loads the image in the background and puts it into the view once it arrives,
            // so the dialog can open before the image is ready.
            Glide.with(context).load(t0_2.builderOf(ApiUtils.BASE_URL, "/api/").append((String) depositRequestAdapter.receipts.get(this.position)).toString()).into(imageView);
            // The dialog is built around the inflated image layout, with true passed where the
            // error dialog in the other listener passes false.
            AlertDialog dialog = androidx.activity.p_2.buildDialog(builder, imageLayout, true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        
        
                break;
            }
        }
    
        public SelectionClickListener(RecyclerView.Adapter adapter, int position, int actionId) {
            this.actionId = actionId;
            this.adapter = adapter;
            this.position = position;
        }
}
