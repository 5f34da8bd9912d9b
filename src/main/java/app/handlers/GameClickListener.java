/*
 * Handles taps on the game tiles of the games activity, where the index fixed at construction
 * picks one of five branches. Each branch checks an availability flag on the activity, and "1"
 * counts as open. When the flag is open, a branch starts a game screen with the market name, game
 * name and the activity's shared number list. Otherwise it shows the market_close dialog with the
 * market name and the open and close results. Every branch except case 3 clears the list and
 * refills it with a prepare method first. Every value is read from the activity at click time, so
 * it reflects the state at that moment.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import sports.point.app.R;

public final class GameClickListener implements View.OnClickListener {

    /**
     * Values 0 through 3 select their own case; any other value, negatives included, takes the
     * default branch.
     */
    public final int index;

    /**
     * Supplies the flags, the shared number list, the market name, the results and the context;
     * the list is changed in place by the branches that clear it.
     */
    public final games activity;

    public GameClickListener(games activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 1 with closeAvailable "1" clears the list, calls prepareSinglePattiList
        // and starts SpMotor with game "singlepatti". With closeAvailable "0" it shows the
        // closed-market dialog instead.
        switch (index) {
            case 0:
                // Cases 0 to 2 check closeAvailable, while case 3 and the default check
                // openAvailable instead.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    // The shared number list is cleared and then refilled before being passed on.
                    // The same list object goes into the intent extra, so it must be filled before
                    // startActivity runs.
                    list.clear();
                    activity.prepareJodiList();
                    Log.e("number_in_game", list.toString());
                    // setFlags replaces any flags already on the intent. The open_av extra
                    // forwards the open flag to the next screen; case 3 does not send it.
                    activity.startActivity(new Intent(activity, group_jodi.class).putExtra("market", activity.market).putExtra("game", "Two Digit Panel").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    // The dialog is built from activity.context, not from the activity itself, for
                    // both the builder and the inflater.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                    marketNameView.setText(activity.market);
                    openResultView.setText(activity.openResult);
                    openBidView.setText(activity.openResult);
                    closeResultView.setText(activity.closeResult);
                    closeBidView.setText(activity.closeResult);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    // getWindow is used only after create, when the dialog's window exists.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Attaching the listener after show still works, because a tap on the submit
                    // view can only be handled after this method returns on the main thread.
                    submitView.setOnClickListener(new DismissDialogListener(dialog, 11));
                    return;
                }
            case 1:
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.prepareSinglePattiList();
                    // The same pattern as case 0, but the list is refilled by
                    // prepareSinglePattiList and sent to SpMotor.
                    activity.startActivity(new Intent(activity, SpMotor.class).putExtra("market", activity.market).putExtra("game", "singlepatti").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                    marketNameView.setText(activity.market);
                    openResultView.setText(activity.openResult);
                    openBidView.setText(activity.openResult);
                    closeResultView.setText(activity.closeResult);
                    closeBidView.setText(activity.closeResult);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submitView.setOnClickListener(new DialogDismissListener2(dialog, 10));
                    return;
                }
            case 2:
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.prepareDoublePattiList();
                    // Case 2 refills the list with prepareDoublePattiList and opens
                    // single_panna_bulk with game "doublepatti".
                    activity.startActivity(new Intent(activity, single_panna_bulk.class).putExtra("market", activity.market).putExtra("game", "doublepatti").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                    marketNameView.setText(activity.market);
                    openResultView.setText(activity.openResult);
                    openBidView.setText(activity.openResult);
                    closeResultView.setText(activity.closeResult);
                    closeBidView.setText(activity.closeResult);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submitView.setOnClickListener(new DismissDialogListener(dialog, 12));
                    return;
                }
            case 3:
                // Unlike cases 0 to 2, this branch depends on openAvailable rather than
                // closeAvailable.
                if (activity.openAvailable.equals("1")) {
                    // The list is neither cleared nor refilled here, so FamilySangam receives
                    // whatever the list last held, possibly entries from another branch.
                    activity.startActivity(new Intent(activity, FamilySangam.class).putExtra("market", activity.market).putExtra("game", "fullsangam").putExtra("list", activity.numberList).setFlags(268435456));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                    marketNameView.setText(activity.market);
                    openResultView.setText(activity.openResult);
                    openBidView.setText(activity.openResult);
                    closeResultView.setText(activity.closeResult);
                    closeBidView.setText(activity.closeResult);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submitView.setOnClickListener(new DialogCloseListener(dialog, 11));
                    return;
                }
            default:
                // Shares case 0's prepareJodiList refill, but it is gated on openAvailable and
                // opens RedBracket with game "jodi".
                if (activity.openAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.prepareJodiList();
                    // The list is cleared and refilled just before startActivity, because the
                    // intent carries this same list object.
                    activity.startActivity(new Intent(activity, RedBracket.class).putExtra("market", activity.market).putExtra("game", "jodi").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                    marketNameView.setText(activity.market);
                    openResultView.setText(activity.openResult);
                    openBidView.setText(activity.openResult);
                    closeResultView.setText(activity.closeResult);
                    closeBidView.setText(activity.closeResult);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Each branch passes its own listener type and number to the submit view; the
                    // dialog itself is set up the same way in all five branches.
                    submitView.setOnClickListener(new DialogDismissListener(dialog, 6));
                    return;
                }
        }
    }
}
