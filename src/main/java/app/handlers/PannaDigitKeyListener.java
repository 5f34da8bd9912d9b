/*
 * Feeds a fixed digit to the single panna bulk screen on tap. Action 0 sends "3" and every other
 * action value sends "8", so one class serves two keys.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

public final class PannaDigitKeyListener implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk pannaBulk;

    public PannaDigitKeyListener(single_panna_bulk single_panna_bulk, int action) {
        this.action = action;
        this.pannaBulk = single_panna_bulk;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                pannaBulk.onDigitSelected("3");
                break;
            default:
                pannaBulk.onDigitSelected("8");
                break;
        }

    }
}
