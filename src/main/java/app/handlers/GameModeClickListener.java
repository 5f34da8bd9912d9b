package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import sports.point.app.R;

/**
 * Opens the betting screen for a game type, or shows the market-closed dialog when that session is
 * not open.
 */
public final class GameModeClickListener implements View.OnClickListener {
    public final games gamesActivity;
    public final int option;

    public GameModeClickListener(games games, int option) {
        this.option = option;
        this.gamesActivity = games;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog;
        View dialogView;
        AlertDialog.Builder builder;
        // Options 0 and 3 require the open session ("1"); options 1, 2 and the default branch
        // require the close session.
        if (this.option == 0) {
            if (this.gamesActivity.openAvailable.equals("1")) {
                // The selection is cleared before the list is rebuilt, so the list sent to the
                // next screen holds only the new game's entries.
                this.gamesActivity.numberList.clear();
                this.gamesActivity.prepareJodiList();
                Intent intent = new Intent(this.gamesActivity, group_jodi.class);
                Intent launchIntent = intent.putExtra("market", this.gamesActivity.market);
                launchIntent.putExtra("game", "jodi");
                ArrayList<String> selected = this.gamesActivity.numberList;
                // The list is passed as a String ArrayList extra and must be read back with the
                // same type.
                launchIntent.putExtra("list", selected);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                launchIntent.setFlags(268435456);
                // The open-session status is forwarded so the next screen knows whether open bets
                // are allowed.
                launchIntent.putExtra("open_av", this.gamesActivity.openAvailable);
                this.gamesActivity.startActivity(launchIntent);
            } else {
                builder = new AlertDialog.Builder(gamesActivity.context);
                // The market_close layout must contain every id looked up below, or setText throws
                // a NullPointerException.
                dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);

                // Use the dialogView to access and update your dialog UI components
                marketName.setText(gamesActivity.market);
                openResult.setText(gamesActivity.openResult);
                // The bid fields show the same values as the result fields.
                openBid.setText(gamesActivity.openResult);
                closeResult.setText(gamesActivity.closeResult);
                closeBid.setText(gamesActivity.closeResult);
                // Build the AlertDialog
                builder.setView(dialogView);
                builder.setCancelable(true);
                dialog = builder.create();
                // The transparent window lets the layout's own background and rounded shape show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The submit button only closes the dialog; the number picks the dismiss variant.
                submit.setOnClickListener(new DismissDialogListener(dialog, 14));
            }
        } else if (this.option == 1) {
            if (this.gamesActivity.closeAvailable.equals("1")) {
                this.gamesActivity.numberList.clear();
                // The single patti list is built here even though this option is for the close
                // session.
                this.gamesActivity.prepareSinglePattiList();
                Intent intent = new Intent(this.gamesActivity, single_panna_bulk.class);
                Intent launchIntent = intent.putExtra("market", this.gamesActivity.market);
                launchIntent.putExtra("game", "singlepatti");
                ArrayList<String> selected = this.gamesActivity.numberList;
                launchIntent.putExtra("list", selected);
                launchIntent.setFlags(268435456);
                launchIntent.putExtra("open_av", this.gamesActivity.openAvailable);
                this.gamesActivity.startActivity(launchIntent);
            } else {
                builder = new AlertDialog.Builder(gamesActivity.context);
                dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);

                // Use the dialogView to access and update your dialog UI components
                marketName.setText(gamesActivity.market);
                openResult.setText(gamesActivity.openResult);
                openBid.setText(gamesActivity.openResult);
                closeResult.setText(gamesActivity.closeResult);
                closeBid.setText(gamesActivity.closeResult);
                // Build the AlertDialog
                builder.setView(dialogView);
                builder.setCancelable(true);
                dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // A different dismiss listener class is used here than in the other branches, with
                // code 7.
                submit.setOnClickListener(new DialogDismissListener(dialog, 7));
            }

        } else if (this.option == 2) {
            if (this.gamesActivity.closeAvailable.equals("1")) {
                this.gamesActivity.numberList.clear();
                this.gamesActivity.prepareDoublePattiList();
                Intent intent = new Intent(this.gamesActivity, single_bet.class);
                Intent launchIntent = intent.putExtra("market", this.gamesActivity.market);
                launchIntent.putExtra("game", "doublepatti");
                ArrayList<String> selected = this.gamesActivity.numberList;
                launchIntent.putExtra("list", selected);
                launchIntent.setFlags(268435456);
                launchIntent.putExtra("open_av", this.gamesActivity.openAvailable);
                this.gamesActivity.startActivity(launchIntent);
            } else {
                builder = new AlertDialog.Builder(gamesActivity.context);
                dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);

                // Use the dialogView to access and update your dialog UI components
                marketName.setText(gamesActivity.market);
                openResult.setText(gamesActivity.openResult);
                openBid.setText(gamesActivity.openResult);
                closeResult.setText(gamesActivity.closeResult);
                closeBid.setText(gamesActivity.closeResult);
                // Build the AlertDialog
                builder.setView(dialogView);
                builder.setCancelable(true);
                dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Double patti launches single_bet, the shared screen for single-number entry.
                submit.setOnClickListener(new DialogDismissListener2(dialog, 12));
            }

        } else if (this.option == 3) {
            if (this.gamesActivity.openAvailable.equals("1")) {
                // Full sangam needs the single, double and sangam lists together.
                this.gamesActivity.numberList.clear();
                this.gamesActivity.prepareSinglePattiList();
                this.gamesActivity.prepareDoublePattiList();
                this.gamesActivity.prepareTriplePattiList();
                Intent intent = new Intent(this.gamesActivity, fullsangam.class);
                Intent launchIntent = intent.putExtra("market", this.gamesActivity.market);
                launchIntent.putExtra("game", "fullsangam");
                ArrayList<String> selected = this.gamesActivity.numberList;
                launchIntent.putExtra("list", selected);
                launchIntent.setFlags(268435456);
                // open_av is not passed for full sangam.
                this.gamesActivity.startActivity(launchIntent);
            } else {
                builder = new AlertDialog.Builder(gamesActivity.context);
                dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);

                // Use the dialogView to access and update your dialog UI components
                marketName.setText(gamesActivity.market);
                openResult.setText(gamesActivity.openResult);
                openBid.setText(gamesActivity.openResult);
                closeResult.setText(gamesActivity.closeResult);
                closeBid.setText(gamesActivity.closeResult);
                // Build the AlertDialog
                builder.setView(dialogView);
                builder.setCancelable(true);
                dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                submit.setOnClickListener(new DismissDialogListener(dialog, 10));
            }

        } else if (this.gamesActivity.closeAvailable.equals("1")) {
            this.gamesActivity.numberList.clear();
            this.gamesActivity.prepareSingleList();
            Intent intent = new Intent(this.gamesActivity, OddEven.class);
            Intent launchIntent = intent.putExtra("market", this.gamesActivity.market);
            launchIntent.putExtra("game", "single");
            ArrayList<String> selected = this.gamesActivity.numberList;
            launchIntent.putExtra("list", selected);
            launchIntent.setFlags(268435456);
            launchIntent.putExtra("open_av", this.gamesActivity.openAvailable);
            this.gamesActivity.startActivity(launchIntent);
        } else {
            builder = new AlertDialog.Builder(gamesActivity.context);
            dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
            TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
            TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
            TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
            TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
            TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
            TextView submit = (TextView) dialogView.findViewById(R.id.submit);

            // Use the dialogView to access and update your dialog UI components
            marketName.setText(gamesActivity.market);
            openResult.setText(gamesActivity.openResult);
            openBid.setText(gamesActivity.openResult);
            closeResult.setText(gamesActivity.closeResult);
            closeBid.setText(gamesActivity.closeResult);
            // Build the AlertDialog
            builder.setView(dialogView);
            builder.setCancelable(true);
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Code 13 selects the dismiss behaviour for this branch.
            submit.setOnClickListener(new DismissDialogListener(dialog, 13));
        }

    }
}
