/*
 * A click listener that does nothing when a view is clicked.
 */
package app.handlers;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
