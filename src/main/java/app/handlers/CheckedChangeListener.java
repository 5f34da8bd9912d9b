package app.handlers;

import android.widget.CompoundButton;

/**
 * Copies a checkbox's new state into the bound item, so the state survives view recycling.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckboxAdapter adapter;
   public final NameFlagPair item;


   public CheckedChangeListener(CheckboxAdapter adapter, NameFlagPair item, int position) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Only the model flag changes; the adapter is not notified and nothing is redrawn.
      this.item.enabled = isChecked;
   }
}
