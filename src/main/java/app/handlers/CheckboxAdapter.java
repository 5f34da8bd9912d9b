package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.GameHistory;

import java.util.List;

import sports.point.app.R;

/**
 * List of named checkboxes whose ticks are written back into the NameFlagPair items.
 */
public final class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.CheckBoxViewHolder> {
   public List<NameFlagPair> items;

   /**
    * The history argument is accepted but not stored.
    */
   public CheckboxAdapter(List<NameFlagPair> items, GameHistory history) {
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(CheckboxAdapter.CheckBoxViewHolder holder, int position) {
      NameFlagPair item = this.items.get(position);
      String name = item.name;
      holder.label.setText(name);
      boolean enabled = item.enabled;
      // The old listener of a recycled row is dropped first, so setChecked can't write this value
      // into that row's previous item.
      holder.checkBox.setOnCheckedChangeListener(null);
      holder.checkBox.setChecked(enabled);
      // A new listener per bind ties the checkbox to the item now shown.
      holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, item, position));
   }

   @Override
   public final CheckboxAdapter.CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // item_checkbox must provide checkbox and textView ids.
      View view = t0_2.j(parent, R.layout.item_checkbox, parent, false);
      return new CheckboxAdapter.CheckBoxViewHolder(view);
   }

   public static final class CheckBoxViewHolder extends RecyclerView.ViewHolder {
      public final CheckBox checkBox;
      public final TextView label;

      public CheckBoxViewHolder(View view) {
         super(view);
         CheckBox checkBoxView = (CheckBox) view.findViewById(R.id.checkbox);
         this.checkBox = checkBoxView;
         TextView labelView = (TextView) view.findViewById(R.id.textView);
         this.label = labelView;
      }
   }
}
