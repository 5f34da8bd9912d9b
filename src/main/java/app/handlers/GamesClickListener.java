/*
 * Routes each tap on a market's game tiles, chosen by the action code given at construction. Most
 * actions check the market's open or close flag for "1". When it is set, they clear the shared
 * numberList, fill it through one or more prepare methods on games, and start the matching bet
 * screen with the market name, a game label and that list. Otherwise they show the market_close
 * dialog with the market name and results. Action 2 only finishes the games screen.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

import sports.point.app.R;

public final class GamesClickListener implements View.OnClickListener {
    public final games games;
    /**
     * Selects the branch in onClick: 0, 1, 3 and 4 have their own bet cases, 2 finishes, and any
     * other value takes the default jodi path.
     */
    public final int action;

    public GamesClickListener(games games, int action) {
        this.action = action;
        this.games = games;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // Only the exact string "1" counts as open. A null flag would throw here, so
                // openAvailable must be set before any tap.
                if (games.openAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    // Cleared before prepareJodiList, so entries left by an earlier tap, possibly
                    // for another game, are not sent along.
                    list.clear();
                    games.prepareJodiList();
                    // Returning here skips the dialog below. The list is taken into the intent
                    // extras as it stands when startActivity is called.
                    games.startActivity(new Intent(games, digit_based_jodi.class).putExtra("market", games.market).putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", games.openAvailable));
                    return;
                }
                // The market is not open, so a closed-market dialog is built from the market_close
                // layout using games.context.
                AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                View view2 = LayoutInflater.from(games.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) view2.findViewById(R.id.open_result);
                TextView openBid = (TextView) view2.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) view2.findViewById(R.id.close_result);
                TextView closeBid = (TextView) view2.findViewById(R.id.close_bid);
                TextView tv_market = (TextView) view2.findViewById(R.id.market_name);
                TextView tv_Submit = (TextView) view2.findViewById(R.id.submit);
                tv_market.setText(games.market);
                openResult.setText(games.openResult);
                // The bid fields are filled with the same open and close results as the result
                // fields.
                openBid.setText(games.openResult);
                closeResult.setText(games.closeResult);
                closeBid.setText(games.closeResult);
                // Cancelable, so the back key also closes the dialog without Submit.
                builder.setCancelable(true);
                builder.setView(view2);
                AlertDialog alet = builder.create();
                // Makes the window background transparent so only the layout's own background
                // shows. getWindow is called after create, once the dialog's window exists.
                alet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alet.show();
                // Submit gets its listener after show. Each case passes its own code to
                // DialogDismissListener2, 7 here.
                tv_Submit.setOnClickListener(new DialogDismissListener2(alet, 7));

                break;
            case 1:
                // This branch checks closeAvailable, yet still forwards openAvailable as open_av.
                if (games.closeAvailable.equals("1")) {
                    ArrayList<String> list2 = games.numberList;
                    list2.clear();
                    games.prepareSinglePattiList();
                    games.startActivity(new Intent(games, choice_pana_spdp.class).putExtra("market", games.market).putExtra("game", "Choice panna").putExtra("list", list2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", games.openAvailable));
                    return;
                }
                // The same closed-market dialog as action 0, shown when closeAvailable is not "1".
                AlertDialog.Builder builder3 = new AlertDialog.Builder(games.context);
                View view4 = LayoutInflater.from(games.context).inflate(R.layout.market_close, null);

                TextView openResult2 = (TextView) view4.findViewById(R.id.open_result);
                TextView openBid2 = (TextView) view4.findViewById(R.id.open_bid);
                TextView closeResult2 = (TextView) view4.findViewById(R.id.close_result);
                TextView closeBid2 = (TextView) view4.findViewById(R.id.close_bid);
                TextView tv_market2 = (TextView) view4.findViewById(R.id.market_name);
                TextView tv_Submit2 = (TextView) view4.findViewById(R.id.submit);
                tv_market2.setText(games.market);
                openResult2.setText(games.openResult);
                openBid2.setText(games.openResult);
                closeResult2.setText(games.closeResult);
                closeBid2.setText(games.closeResult);
                builder3.setCancelable(true);
                builder3.setView(view4);
                AlertDialog alet2 = builder3.create();
                alet2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alet2.show();
                // Code 8 sets this dialog's Submit apart from the other cases.
                tv_Submit2.setOnClickListener(new DialogDismissListener2(alet2, 8));

                break;
            case 2:
                // Ends the games screen and returns to the activity below it.
                games.finish();
                break;
            case 3:
                if (games.openAvailable.equals("1")) {
                    games.numberList.clear();
                    // Half sangam gets single, double and triple patti entries in one list, added
                    // in this call order after the clear.
                    games.prepareSinglePattiList();
                    games.prepareDoublePattiList();
                    games.prepareTriplePattiList();
                    // Unlike the other bet screens, no open_av extra is sent here; type "0" is
                    // passed instead.
                    games.startActivity(new Intent(games, halfsangam.class).putExtra("market", games.market).putExtra("game", "halfsangam").putExtra("type", "0").putExtra("list", games.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                // Closed-market dialog shown when openAvailable is not "1", with the same layout
                // and fields as the other cases; its Submit passes code 10.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(games.context);
                View view3 = LayoutInflater.from(games.context).inflate(R.layout.market_close, null);
                TextView openResult3 = (TextView) view3.findViewById(R.id.open_result);
                TextView openBid3 = (TextView) view3.findViewById(R.id.open_bid);
                TextView closeResult3 = (TextView) view3.findViewById(R.id.close_result);
                TextView closeBid3 = (TextView) view3.findViewById(R.id.close_bid);
                TextView tv_market3 = (TextView) view3.findViewById(R.id.market_name);
                TextView tv_Submit3 = (TextView) view3.findViewById(R.id.submit);
                tv_market3.setText(games.market);
                openResult3.setText(games.openResult);
                openBid3.setText(games.openResult);
                closeResult3.setText(games.closeResult);
                closeBid3.setText(games.closeResult);
                builder2.setCancelable(true);
                builder2.setView(view3);
                AlertDialog alet3 = builder2.create();
                alet3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alet3.show();
                tv_Submit3.setOnClickListener(new DialogDismissListener2(alet3, 10));

                break;
            case 4:
                // Bulk single play opens only when closeAvailable is "1", using the single list
                // and the label "single".
                if (games.closeAvailable.equals("1")) {
                    ArrayList<String> list3 = games.numberList;
                    list3.clear();
                    games.prepareSingleList();
                    games.startActivity(new Intent(games, main_bulk.class).putExtra("market", games.market).putExtra("game", "single").putExtra("list", list3).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", games.openAvailable));
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(games.context);
                View view5 = LayoutInflater.from(games.context).inflate(R.layout.market_close, null);

                TextView openResult4 = (TextView) view5.findViewById(R.id.open_result);
                TextView openBid4 = (TextView) view5.findViewById(R.id.open_bid);
                TextView closeResult4 = (TextView) view5.findViewById(R.id.close_result);
                TextView closeBid4 = (TextView) view5.findViewById(R.id.close_bid);
                TextView tv_market4 = (TextView) view5.findViewById(R.id.market_name);
                TextView tv_Submit4 = (TextView) view5.findViewById(R.id.submit);
                tv_market4.setText(games.market);
                openResult4.setText(games.openResult);
                openBid4.setText(games.openResult);
                closeResult4.setText(games.closeResult);
                closeBid4.setText(games.closeResult);
                builder4.setCancelable(true);
                builder4.setView(view5);
                AlertDialog alet4 = builder4.create();
                alet4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alet4.show();
                tv_Submit4.setOnClickListener(new DialogDismissListener2(alet4, 6));

                break;
            default:
                // Covers every action not listed above, including any out-of-range code. It
                // mirrors action 0 but opens single_bet instead of digit_based_jodi.
                if (games.openAvailable.equals("1")) {
                    ArrayList<String> list4 = games.numberList;
                    list4.clear();
                    games.prepareJodiList();
                    games.startActivity(new Intent(games, single_bet.class).putExtra("market", games.market).putExtra("game", "jodi").putExtra("list", list4).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", games.openAvailable));
                    return;
                }
                // Closed-market dialog for the default path; its Submit listener gets code 11.
                AlertDialog.Builder builder5 = new AlertDialog.Builder(games.context);
                View view6 = LayoutInflater.from(games.context).inflate(R.layout.market_close, null);
                TextView openResult5 = (TextView) view6.findViewById(R.id.open_result);
                TextView openBid5 = (TextView) view6.findViewById(R.id.open_bid);
                TextView closeResult5 = (TextView) view6.findViewById(R.id.close_result);
                TextView closeBid5 = (TextView) view6.findViewById(R.id.close_bid);
                TextView tv_market5 = (TextView) view6.findViewById(R.id.market_name);
                TextView tv_Submit5 = (TextView) view6.findViewById(R.id.submit);
                tv_market5.setText(games.market);
                openResult5.setText(games.openResult);
                openBid5.setText(games.openResult);
                closeResult5.setText(games.closeResult);
                closeBid5.setText(games.closeResult);
                builder5.setCancelable(true);
                builder5.setView(view6);
                AlertDialog alet5 = builder5.create();
                alet5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alet5.show();
                tv_Submit5.setOnClickListener(new DialogDismissListener2(alet5, 11));
                break;
        }
    }
}
