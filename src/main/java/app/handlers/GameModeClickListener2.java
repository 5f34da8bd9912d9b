/*
 * Routes a tap on a game type to its betting screen, chosen by the action code set at
 * construction. Each action first checks one availability flag on the activity: actions 0, 1 and 3
 * test closeAvailable, while action 2 and the default test openAvailable. When the flag is "1", it
 * rebuilds the activity's shared numberList through its prepare methods and starts the target
 * screen with the market, game name and list. Otherwise it shows the same market_close dialog with
 * the open and close results.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

import sports.point.app.R;

public final class GameModeClickListener2 implements View.OnClickListener {
    /**
     * The games activity supplies the market, the flags, the results and the shared numberList.
     */
    public final games activity;
    /**
     * 0 opens single_bet with singlepatti, 1 SpDpTp, 2 halfsangam, 3 single_bet with single, any
     * other value jodi_bulk.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // Only the exact string "1" counts as available; "0", "true" or an empty flag all
                // lead to the closed dialog.
                if (this.activity.closeAvailable.equals("1")) {
                    games games = this.activity;
                    ArrayList<String> arrayList = games.numberList;
                    // The list is cleared first so it holds only what the following prepare call
                    // puts in, not entries from an earlier tap on another game.
                    arrayList.clear();
                    // This must run after the clear and before the intent is built, because the
                    // intent carries this same list object.
                    games.prepareSinglePattiList();
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The open flag travels along as
                    // open_av.
                    this.activity.startActivity(new Intent(this.activity, single_bet.class).putExtra("market", this.activity.market).putExtra("game", "singlepatti").putExtra("list", arrayList).setFlags(268435456).putExtra("open_av", this.activity.openAvailable));
                    return;
                }
                // For a closed market, the dialog is built from the activity's context and the
                // market_close layout.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                // Inflated with a null parent, so the root view gets no layout params from a
                // container.
                View inflate = LayoutInflater.from(this.activity.context).inflate(R.layout.market_close, null);
                TextView textView = (TextView) inflate.findViewById(R.id.open_result);
                TextView textView2 = (TextView) inflate.findViewById(R.id.open_bid);
                TextView textView3 = (TextView) inflate.findViewById(R.id.close_result);
                TextView textView4 = (TextView) inflate.findViewById(R.id.close_bid);
                TextView textView5 = (TextView) inflate.findViewById(R.id.market_name);
                TextView textView6 = (TextView) inflate.findViewById(R.id.submit);
                textView5.setText(this.activity.market);
                textView.setText(this.activity.openResult);
                // open_bid shows the same openResult text as open_result.
                textView2.setText(this.activity.openResult);
                textView3.setText(this.activity.closeResult);
                // close_result gets closeResult directly; closeResult also goes to the helper
                // together with close_bid, the builder and the layout.
                AlertDialog h = androidx.activity.p_2.buildDialogWithText(textView4, this.activity.closeResult, builder, inflate, true);
                h.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                h.show();
                // The submit button's listener is attached after show and receives the dialog with
                // code 9; the other branches pass other codes and listener classes.
                textView6.setOnClickListener(new DialogDismissListener2(h, 9));
                return;
            case 1:
                // Same flag and list as action 0; only the target activity differs.
                if (this.activity.closeAvailable.equals("1")) {
                    games games2 = this.activity;
                    ArrayList<String> arrayList2 = games2.numberList;
                    arrayList2.clear();
                    games2.prepareSinglePattiList();
                    // SpDpTp still gets game "singlepatti" and the single patti list.
                    this.activity.startActivity(new Intent(this.activity, SpDpTp.class).putExtra("market", this.activity.market).putExtra("game", "singlepatti").putExtra("list", arrayList2).setFlags(268435456).putExtra("open_av", this.activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity.context);
                View inflate2 = LayoutInflater.from(this.activity.context).inflate(R.layout.market_close, null);
                TextView textView7 = (TextView) inflate2.findViewById(R.id.open_result);
                TextView textView8 = (TextView) inflate2.findViewById(R.id.open_bid);
                TextView textView9 = (TextView) inflate2.findViewById(R.id.close_result);
                TextView textView10 = (TextView) inflate2.findViewById(R.id.close_bid);
                TextView textView11 = (TextView) inflate2.findViewById(R.id.market_name);
                TextView textView12 = (TextView) inflate2.findViewById(R.id.submit);
                textView11.setText(this.activity.market);
                textView7.setText(this.activity.openResult);
                textView8.setText(this.activity.openResult);
                textView9.setText(this.activity.closeResult);
                AlertDialog h2 = androidx.activity.p_2.buildDialogWithText(textView10, this.activity.closeResult, builder2, inflate2, true);
                h2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                h2.show();
                textView12.setOnClickListener(new DialogDismissListener2(h2, 13));
                return;
            case 2:
                // Half sangam is gated on openAvailable rather than closeAvailable.
                boolean equals = this.activity.openAvailable.equals("1");
                games games3 = this.activity;
                if (equals) {
                    ArrayList<String> arrayList3 = games3.numberList;
                    arrayList3.clear();
                    // games4 is the same activity as games3, so all three prepare calls work on
                    // the one numberList that is passed as list.
                    games3.prepareSinglePattiList();
                    games games4 = this.activity;
                    games4.prepareDoublePattiList();
                    games4.prepareTriplePattiList();
                    // Unlike the other actions, no open_av extra is sent; instead type is fixed to
                    // "1".
                    this.activity.startActivity(new Intent(this.activity, halfsangam.class).putExtra("market", this.activity.market).putExtra("game", "halfsangam").putExtra("type", "1").putExtra("list", arrayList3).setFlags(268435456));
                    return;
                }
                // Builder uses games3.context, the same activity field the other branches read
                // through this.activity.
                AlertDialog.Builder builder3 = new AlertDialog.Builder(games3.context);
                View inflate3 = LayoutInflater.from(this.activity.context).inflate(R.layout.market_close, null);
                TextView textView13 = (TextView) inflate3.findViewById(R.id.open_result);
                TextView textView14 = (TextView) inflate3.findViewById(R.id.open_bid);
                TextView textView15 = (TextView) inflate3.findViewById(R.id.close_result);
                TextView textView16 = (TextView) inflate3.findViewById(R.id.close_bid);
                TextView textView17 = (TextView) inflate3.findViewById(R.id.market_name);
                TextView textView18 = (TextView) inflate3.findViewById(R.id.submit);
                textView17.setText(this.activity.market);
                textView13.setText(this.activity.openResult);
                textView14.setText(this.activity.openResult);
                textView15.setText(this.activity.closeResult);
                AlertDialog h3 = androidx.activity.p_2.buildDialogWithText(textView16, this.activity.closeResult, builder3, inflate3, true);
                h3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                h3.show();
                // This branch closes through DialogCloseListener rather than a dismiss listener.
                textView18.setOnClickListener(new DialogCloseListener(h3, 13));
                return;
            case 3:
                // Single uses closeAvailable and prepareSingleList, then reuses single_bet with
                // game "single".
                if (this.activity.closeAvailable.equals("1")) {
                    games games5 = this.activity;
                    ArrayList<String> arrayList4 = games5.numberList;
                    arrayList4.clear();
                    games5.prepareSingleList();
                    this.activity.startActivity(new Intent(this.activity, single_bet.class).putExtra("market", this.activity.market).putExtra("game", "single").putExtra("list", arrayList4).setFlags(268435456).putExtra("open_av", this.activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this.activity.context);
                View inflate4 = LayoutInflater.from(this.activity.context).inflate(R.layout.market_close, null);
                TextView textView19 = (TextView) inflate4.findViewById(R.id.open_result);
                TextView textView20 = (TextView) inflate4.findViewById(R.id.open_bid);
                TextView textView21 = (TextView) inflate4.findViewById(R.id.close_result);
                TextView textView22 = (TextView) inflate4.findViewById(R.id.close_bid);
                TextView textView23 = (TextView) inflate4.findViewById(R.id.market_name);
                TextView textView24 = (TextView) inflate4.findViewById(R.id.submit);
                textView23.setText(this.activity.market);
                textView19.setText(this.activity.openResult);
                textView20.setText(this.activity.openResult);
                textView21.setText(this.activity.closeResult);
                AlertDialog h4 = androidx.activity.p_2.buildDialogWithText(textView22, this.activity.closeResult, builder4, inflate4, true);
                h4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                h4.show();
                textView24.setOnClickListener(new DialogDismissListener(h4, 8));
                return;
            default:
                // Jodi is gated on openAvailable, like half sangam.
                boolean equals2 = this.activity.openAvailable.equals("1");
                games games6 = this.activity;
                if (equals2) {
                    ArrayList<String> arrayList5 = games6.numberList;
                    arrayList5.clear();
                    // prepareJodiList alone fills the list here, since it was just cleared.
                    games6.prepareJodiList();
                    this.activity.startActivity(new Intent(this.activity, jodi_bulk.class).putExtra("market", this.activity.market).putExtra("game", "jodi").putExtra("list", arrayList5).setFlags(268435456).putExtra("open_av", this.activity.openAvailable));
                    return;
                }
                // A closed jodi market shows the same result dialog, dismissed through
                // DialogDismissListener with code 9.
                AlertDialog.Builder builder5 = new AlertDialog.Builder(games6.context);
                View inflate5 = LayoutInflater.from(this.activity.context).inflate(R.layout.market_close, null);
                TextView textView25 = (TextView) inflate5.findViewById(R.id.open_result);
                TextView textView26 = (TextView) inflate5.findViewById(R.id.open_bid);
                TextView textView27 = (TextView) inflate5.findViewById(R.id.close_result);
                TextView textView28 = (TextView) inflate5.findViewById(R.id.close_bid);
                TextView textView29 = (TextView) inflate5.findViewById(R.id.market_name);
                TextView textView30 = (TextView) inflate5.findViewById(R.id.submit);
                textView29.setText(this.activity.market);
                textView25.setText(this.activity.openResult);
                textView26.setText(this.activity.openResult);
                textView27.setText(this.activity.closeResult);
                AlertDialog h5 = androidx.activity.p_2.buildDialogWithText(textView28, this.activity.closeResult, builder5, inflate5, true);
                h5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                h5.show();
                textView30.setOnClickListener(new DialogDismissListener(h5, 9));
                return;
        }
    }

    /**
     * The action code is fixed per listener, so each game button gets its own instance.
     */
    public GameModeClickListener2(games games, int i) {
        this.action = i;
        this.activity = games;
    }
}
