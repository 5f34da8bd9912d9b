package app.handlers;

import android.view.View;

/**
 * Click listener that does nothing, for views that need a listener without an action.
 */
public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View v) {
       // This method is intentionally left empty.
   }
}
