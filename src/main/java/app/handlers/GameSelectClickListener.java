/*
 * Handles a tap on a game tile in the games screen by opening the game screen chosen by mode: 0 is
 * group_jodi "Panel Group", 1 is SpMotor "doublepatti", 2 is single_bet "triplepatti", 3 is
 * AllinOne "single", and any other value is CrossingJodi "jodi". Before each launch it empties the
 * owner's shared numberList and calls that game's prepare methods on the owner. It then sends the
 * list with market, game and open_av as extras. Modes 0 to 3 require closeAvailable to equal "1",
 * and the jodi branch requires openAvailable instead. When that check fails, the branch shows a
 * market_close dialog with the market's results, and its submit button gets a dismiss listener
 * that differs from branch to branch.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

import sports.point.app.R;

// `mode` selects which game screen is opened; when the market is closed
// a dialog with its open and close details is shown instead.
public final class GameSelectClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 are matched explicitly; every other value, negative or large, opens the jodi
     * screen.
     */
    public final int mode;
    /**
     * Supplies the availability flags, market, results, context and the numberList reused by every
     * branch.
     */
    public final games owner;

    public GameSelectClickListener(games owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        games owner = this.owner;
        if (mode == 0) {
            // equals is called on closeAvailable, so it must not be null; only the exact string
            // "1" opens the game, and "0", "" or " 1" show the closed dialog.
            if (owner.closeAvailable.equals("1")) {
                ArrayList<String> thiz = owner.numberList;
                // The owner keeps one list across taps, so it is emptied before this game's
                // prepare calls run; without this, entries from an earlier tap would carry over.
                thiz.clear();

                // Panel Group needs three prepare calls, made in the order single, double, triple
                // patti.
                owner.prepareSinglePattiList();
                owner.prepareDoublePattiList();
                owner.prepareTriplePattiList();

                Intent intent = new Intent(owner, group_jodi.class);
                intent.putExtra("market", owner.market);
                intent.putExtra("game", "Panel Group");
                // The extra refers to the owner's numberList object, the same one cleared on the
                // next tap.
                intent.putExtra("list", thiz);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("open_av", owner.openAvailable);
                owner.startActivity(intent);

            } else {
                // The dialog is built from owner.context, not from the owner activity itself.
                AlertDialog.Builder dialog_build = new AlertDialog.Builder(owner.context);
                View view_dialog = LayoutInflater.from(owner.context)
                        .inflate(R.layout.market_close, null);

                TextView open_pana = (TextView) view_dialog.findViewById(R.id.open_result);
                TextView open_bid = (TextView) view_dialog.findViewById(R.id.open_bid);
                TextView close_pana = (TextView) view_dialog.findViewById(R.id.close_result);
                TextView close_bid = (TextView) view_dialog.findViewById(R.id.close_bid);
                TextView market_name = (TextView) view_dialog.findViewById(R.id.market_name);
                TextView submit = (TextView) view_dialog.findViewById(R.id.submit);

                // Each result string fills two views: market_close shows openResult in both its
                // open result and open bid rows, and closeResult in both close rows.
                market_name.setText(owner.market);
                open_pana.setText(owner.openResult);
                open_bid.setText(owner.openResult);
                close_pana.setText(owner.closeResult);
                close_bid.setText(owner.closeResult);
                dialog_build.setView(view_dialog);
                dialog_build.setCancelable(true);

                AlertDialog dialog = dialog_build.create();
                // A transparent window background removes the default dialog frame, so only the
                // inflated layout's own background shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                // The listener class and the integer passed with the dialog decide what submit
                // does; each closed branch uses its own pair (5, 12, 10, 9, 14).
                submit.setOnClickListener(new DialogDismissListener(dialog, 5));
            }
            return;
        }

        // Same pattern as mode 0, but only the double patti list is prepared, and the screen
        // opened is SpMotor.
        if (mode == 1) {
            if (owner.closeAvailable.equals("1")) {
                ArrayList<String> thiz = owner.numberList;
                thiz.clear();

                owner.prepareDoublePattiList();
                Intent intent = new Intent(owner, SpMotor.class);
                intent.putExtra("market", owner.market);
                intent.putExtra("game", "doublepatti");
                intent.putExtra("list", thiz);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("open_av", owner.openAvailable);
                owner.startActivity(intent);
            } else {
                AlertDialog.Builder dialog_build = new AlertDialog.Builder(owner.context);
                View view_dialog = LayoutInflater.from(owner.context)
                        .inflate(R.layout.market_close, null);

                TextView open_pana = (TextView) view_dialog.findViewById(R.id.open_result);
                TextView open_bid = (TextView) view_dialog.findViewById(R.id.open_bid);
                TextView close_pana = (TextView) view_dialog.findViewById(R.id.close_result);
                TextView close_bid = (TextView) view_dialog.findViewById(R.id.close_bid);
                TextView market_name = (TextView) view_dialog.findViewById(R.id.market_name);
                TextView submit = (TextView) view_dialog.findViewById(R.id.submit);
                market_name.setText(owner.market);
                open_pana.setText(owner.openResult);
                open_bid.setText(owner.openResult);
                close_pana.setText(owner.closeResult);
                close_bid.setText(owner.closeResult);
                dialog_build.setView(view_dialog);
                dialog_build.setCancelable(true);
                AlertDialog dialog = dialog_build.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                submit.setOnClickListener(new DialogCloseListener(dialog, 12));
            }
            return;
        }

        // Triple patti: one prepare call, and the single_bet screen is opened with game
        // "triplepatti".
        if (mode == 2) {
            if (owner.closeAvailable.equals("1")) {
                ArrayList<String> thiz = owner.numberList;
                thiz.clear();

                owner.prepareTriplePattiList();
                Intent intent = new Intent(owner, single_bet.class);
                intent.putExtra("market", owner.market);
                intent.putExtra("game", "triplepatti");
                intent.putExtra("list", thiz);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("open_av", owner.openAvailable);
                owner.startActivity(intent);
            } else {
                AlertDialog.Builder dialog_build = new AlertDialog.Builder(owner.context);
                View view_dialog = LayoutInflater.from(owner.context).inflate(R.layout.market_close, null);
                TextView open_pana = (TextView) view_dialog.findViewById(R.id.open_result);
                TextView open_bid = (TextView) view_dialog.findViewById(R.id.open_bid);
                TextView close_pana = (TextView) view_dialog.findViewById(R.id.close_result);
                TextView close_bid = (TextView) view_dialog.findViewById(R.id.close_bid);
                TextView market_name = (TextView) view_dialog.findViewById(R.id.market_name);
                TextView submit = (TextView) view_dialog.findViewById(R.id.submit);
                market_name.setText(owner.market);
                open_pana.setText(owner.openResult);
                open_bid.setText(owner.openResult);
                close_pana.setText(owner.closeResult);
                close_bid.setText(owner.closeResult);
                dialog_build.setView(view_dialog);
                dialog_build.setCancelable(true);
                AlertDialog dialog = dialog_build.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                submit.setOnClickListener(new DialogCloseListener(dialog, 10));
            }
            return;
        }

        // Prepares all five lists, single and jodi first, yet sends game as "single" to AllinOne.
        if (mode == 3) {
            if (owner.closeAvailable.equals("1")) {
                ArrayList<String> thiz = owner.numberList;
                thiz.clear();

                owner.prepareSingleList();
                owner.prepareJodiList();
                owner.prepareSinglePattiList();
                owner.prepareDoublePattiList();
                owner.prepareTriplePattiList();

                Intent intent = new Intent(owner, AllinOne.class);
                intent.putExtra("market", owner.market);
                intent.putExtra("game", "single");
                intent.putExtra("list", thiz);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("open_av", owner.openAvailable);
                owner.startActivity(intent);
            } else {
                AlertDialog.Builder dialog_build = new AlertDialog.Builder(owner.context);
                View view_dialog = LayoutInflater.from(owner.context).inflate(R.layout.market_close, null);
                TextView open_pana = (TextView) view_dialog.findViewById(R.id.open_result);
                TextView open_bid = (TextView) view_dialog.findViewById(R.id.open_bid);
                TextView close_pana = (TextView) view_dialog.findViewById(R.id.close_result);
                TextView close_bid = (TextView) view_dialog.findViewById(R.id.close_bid);
                TextView market_name = (TextView) view_dialog.findViewById(R.id.market_name);
                TextView submit = (TextView) view_dialog.findViewById(R.id.submit);
                market_name.setText(owner.market);
                open_pana.setText(owner.openResult);
                open_bid.setText(owner.openResult);
                close_pana.setText(owner.closeResult);
                close_bid.setText(owner.closeResult);
                dialog_build.setView(view_dialog);
                dialog_build.setCancelable(true);
                AlertDialog dialog = dialog_build.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                // Unlike the other closed branches, this one uses DialogDismissListener2.
                submit.setOnClickListener(new DialogDismissListener2(dialog, 9));
            }
            return;
        }

        // any other mode: jodi
        if (owner.openAvailable.equals("1")) {
            ArrayList<String> thiz = owner.numberList;
            thiz.clear();
            owner.prepareJodiList();
            Intent intent = new Intent(owner, CrossingJodi.class);
            intent.putExtra("market", owner.market);
            intent.putExtra("game", "jodi");
            intent.putExtra("list", thiz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // open_av is sent here too, although this branch has already required it to be "1".
            intent.putExtra("open_av", owner.openAvailable);
            owner.startActivity(intent);
        } else {
            AlertDialog.Builder dialog_build = new AlertDialog.Builder(owner.context);
            View view_dialog = LayoutInflater.from(owner.context).inflate(R.layout.market_close, null);
            TextView open_pana = (TextView) view_dialog.findViewById(R.id.open_result);
            TextView open_bid = (TextView) view_dialog.findViewById(R.id.open_bid);
            TextView close_pana = (TextView) view_dialog.findViewById(R.id.close_result);
            TextView close_bid = (TextView) view_dialog.findViewById(R.id.close_bid);
            TextView market_name = (TextView) view_dialog.findViewById(R.id.market_name);
            TextView submit = (TextView) view_dialog.findViewById(R.id.submit);
            market_name.setText(owner.market);
            open_pana.setText(owner.openResult);
            open_bid.setText(owner.openResult);
            close_pana.setText(owner.closeResult);
            close_bid.setText(owner.closeResult);
            dialog_build.setView(view_dialog);
            dialog_build.setCancelable(true);
            AlertDialog dialog = dialog_build.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();

            submit.setOnClickListener(new DialogCloseListener(dialog, 14));
        }
    }
}
