/*
 * Handles clicks on the bulk betting screen, with the index given at construction choosing the
 * action. Cases 1 and 2 switch betMode and reset the shared state held on main_bulk: the numbers,
 * amounts and types lists, the ten digit inputs, the submit bar, the total views and totalAmount.
 * They then restyle the open and close buttons so the chosen mode is highlighted. The digit cases
 * only call selectType and leave that state alone.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

import sports.point.app.R;

/**
 * Click handler shared by several views on the bulk betting screen. Index 0 and any index other
 * than 1 or 2 add a digit's bid; 1 and 2 switch the bet mode.
 */
public final class BetModeClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so each view gets its own instance with its own index.
     */
    public final int index;
    public final main_bulk bulk;

    public BetModeClickListener(main_bulk bulk, int index) {
        this.index = index;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 adds digit "6", the default adds digit "3", and 1 and 2 return without falling
        // through.
        switch (this.index) {
            case 0:
                bulk.selectType("6");
                break;
            case 1:
                // Mode 0 goes with the open button being highlighted further down. The lists and
                // inputs are emptied so that bids entered under the other mode do not carry over.
                bulk.betMode = 0;
                bulk.numbers.clear();
                bulk.amounts.clear();
                bulk.types.clear();
                bulk.input0.setText("");
                bulk.input1.setText("");
                bulk.input2.setText("");
                bulk.input3.setText("");
                bulk.input4.setText("");
                bulk.input5.setText("");
                bulk.input6.setText("");
                bulk.input7.setText("");
                bulk.input8.setText("");
                bulk.input9.setText("");
                // The lists were cleared just above, so this check always reaches the else branch
                // and hides the submit bar.
                if (bulk.numbers.size() > 0) {
                    bulk.submitBar.setVisibility(View.VISIBLE);
                } else {
                    bulk.submitBar.setVisibility(View.GONE);
                }
                androidx.activity.p_2.r(bulk.numbers, new StringBuilder(), "", bulk.totalBidsView);
                // The total is rebuilt from zero by parsing each amount string and adding it, so
                // amounts "10" and "25" would give 35. Because amounts was just cleared, the loop
                // body does not run and the total stays 0. An amount that is not an integer would
                // make parseInt throw NumberFormatException.
                bulk.totalAmount = 0;
                for (int i = 0; i < bulk.amounts.size(); i++) {
                    int sum = bulk.totalAmount + Integer.parseInt(bulk.amounts.get(i));
                    bulk.totalAmount = sum;
                }
                androidx.fragment.app.t0_2.u(new StringBuilder(), bulk.totalAmount, "", bulk.totalAmountView);
                // Open gets the accent colour and the rounded login background, and close is
                // greyed. Case 2 applies the mirror image.
                bulk.openButton.setTextColor(bulk.getResources().getColor(R.color.accent));
                bulk.openButton.setBackground(bulk.getResources().getDrawable(R.drawable.login_button_round));
                bulk.closeButton.setTextColor(bulk.getResources().getColor(R.color.md_white_1000));
                bulk.closeButton.setBackground(bulk.getResources().getDrawable(R.drawable.button_gray_round));
                // Everything is reset once more unless openStatus is "1"
                if (!bulk.openStatus.equals("1")) {
                    bulk.numbers.clear();
                    bulk.amounts.clear();
                    bulk.types.clear();
                    bulk.input0.setText("");
                    bulk.input1.setText("");
                    bulk.input2.setText("");
                    bulk.input3.setText("");
                    bulk.input4.setText("");
                    bulk.input5.setText("");
                    bulk.input6.setText("");
                    bulk.input7.setText("");
                    bulk.input8.setText("");
                    bulk.input9.setText("");
                    if (bulk.numbers.size() > 0) {
                        bulk.submitBar.setVisibility(View.VISIBLE);
                    } else {
                        bulk.submitBar.setVisibility(View.GONE);
                    }
                    androidx.activity.p_2.r(bulk.numbers, new StringBuilder(), "", bulk.totalBidsView);
                    bulk.totalAmount = 0;
                    for (int i = 0; i < bulk.amounts.size(); i++) {
                        int sum = bulk.totalAmount + Integer.parseInt(bulk.amounts.get(i));
                        bulk.totalAmount = sum;
                    }
                    androidx.fragment.app.t0_2.u(new StringBuilder(), bulk.totalAmount, "", bulk.totalAmountView);
                    return;
                }
                return;
            case 2:
                // Mode 1 highlights close instead. Unlike case 1, there is no second reset that
                // depends on openStatus.
                bulk.betMode = 1;
                bulk.numbers.clear();
                bulk.amounts.clear();
                bulk.types.clear();
                bulk.input0.setText("");
                bulk.input1.setText("");
                bulk.input2.setText("");
                bulk.input3.setText("");
                bulk.input4.setText("");
                bulk.input5.setText("");
                bulk.input6.setText("");
                bulk.input7.setText("");
                bulk.input8.setText("");
                bulk.input9.setText("");
                bulk.closeButton.setTextColor(bulk.getResources().getColor(R.color.accent));
                bulk.closeButton.setBackground(bulk.getResources().getDrawable(R.drawable.login_button_round));
                bulk.openButton.setTextColor(bulk.getResources().getColor(R.color.md_white_1000));
                bulk.openButton.setBackground(bulk.getResources().getDrawable(R.drawable.button_gray_round));
                // As in case 1, the lists are empty at this point, so the submit bar is always
                // hidden.
                if (bulk.numbers.size() > 0) {
                    bulk.submitBar.setVisibility(View.VISIBLE);
                } else {
                    bulk.submitBar.setVisibility(View.GONE);
                }
                androidx.activity.p_2.r(bulk.numbers, new StringBuilder(), "", bulk.totalBidsView);
                bulk.totalAmount = 0;
                // With amounts empty, this leaves totalAmount at 0 before it is shown in
                // totalAmountView.
                for (int i = 0; i < bulk.amounts.size(); i++) {
                    int sum = bulk.totalAmount + Integer.parseInt(bulk.amounts.get(i));
                    bulk.totalAmount = sum;
                }
                androidx.fragment.app.t0_2.u(new StringBuilder(), bulk.totalAmount, "", bulk.totalAmountView);
                return;
            default:
                bulk.selectType("3");
                break;
        }
    }
}
