package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.GameClickListener;
import app.handlers.GameModeClickListener;
import app.handlers.GameModeClickListener2;
import app.handlers.GameSelectClickListener;
import app.handlers.GamesClickListener;
import sports.point.app.R;

/**
 * The game menu of one main market: each tile opens its bet screen with the list of valid numbers
 * that the tile's list builder makes, or shows the market-closed dialog.
 */
public class games extends BaseThemedActivity {

    /** Read into unused locals by the dismiss listeners. */
    public static int status;

    /** This screen, as the context of the market-closed dialogs. */
    public Context context = this;

    /** The market (extra "market"). */
    public String market;

    /** "1" while the market takes open-session bids (extra "is_open"). */
    public String openAvailable;

    /** "1" while the market takes close-session bids (extra "is_close"). */
    public String closeAvailable;

    /** The open and close lines of the market-closed dialog. */
    public String openResult;
    public String closeResult;

    /** The valid numbers sent to the next screen as extra "list"; the builders append to it. */
    public ArrayList<String> numberList = new ArrayList<>();

    /**
     * Reads the market and its flags (from thankyou: market, is_open, is_close; from home's play
     * button, as GameSelection, also open_time and close_time, which the market-closed dialog shows)
     * and gives each tile its listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.games);
        Intent intent = getIntent();
        market = intent.getStringExtra("market");
        // Concatenating with "" turns a missing extra into the text "null", so later equals checks
        // cannot throw, and a missing flag never reads as "1".
        openAvailable = "" + intent.getStringExtra("is_open");
        closeAvailable = "" + intent.getStringExtra("is_close");
        // A missing time becomes "" so the market-closed dialog never shows null.
        openResult = intent.hasExtra("open_time") ? intent.getStringExtra("open_time") : "";
        closeResult = intent.hasExtra("close_time") ? intent.getStringExtra("close_time") : "";
        ((TextView) findViewById(R.id.title)).setText(market);
        // Each listener class takes the tile's index, so an index only means something together
        // with its class; moving a tile means keeping both.
        findViewById(R.id.game_group_jodi).setOnClickListener(new GameModeClickListener(this, 0));
        findViewById(R.id.game_sp_bulk).setOnClickListener(new GameModeClickListener(this, 1));
        findViewById(R.id.game_double_patti).setOnClickListener(new GameModeClickListener(this, 2));
        findViewById(R.id.game_full_sangam).setOnClickListener(new GameModeClickListener(this, 3));
        findViewById(R.id.game_odd_even).setOnClickListener(new GameModeClickListener(this, 4));
        findViewById(R.id.game_single_patti).setOnClickListener(new GameModeClickListener2(this, 0));
        findViewById(R.id.game_sp_dp_tp).setOnClickListener(new GameModeClickListener2(this, 1));
        findViewById(R.id.game_half_sangam_b).setOnClickListener(new GameModeClickListener2(this, 2));
        findViewById(R.id.game_single).setOnClickListener(new GameModeClickListener2(this, 3));
        findViewById(R.id.game_jodi_bulk).setOnClickListener(new GameModeClickListener2(this, 4));
        findViewById(R.id.game_panel_group).setOnClickListener(new GameSelectClickListener(this, 0));
        findViewById(R.id.game_dp_motor).setOnClickListener(new GameSelectClickListener(this, 1));
        findViewById(R.id.game_triple_patti).setOnClickListener(new GameSelectClickListener(this, 2));
        findViewById(R.id.game_all_in_one).setOnClickListener(new GameSelectClickListener(this, 3));
        findViewById(R.id.game_crossing).setOnClickListener(new GameSelectClickListener(this, 4));
        findViewById(R.id.game_digit_jodi).setOnClickListener(new GamesClickListener(this, 0));
        findViewById(R.id.game_choice_panna).setOnClickListener(new GamesClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new GamesClickListener(this, 2));
        findViewById(R.id.game_half_sangam_a).setOnClickListener(new GamesClickListener(this, 3));
        findViewById(R.id.game_single_bulk).setOnClickListener(new GamesClickListener(this, 4));
        findViewById(R.id.game_jodi).setOnClickListener(new GamesClickListener(this, 5));
        findViewById(R.id.game_two_digit_panel).setOnClickListener(new GameClickListener(this, 0));
        findViewById(R.id.game_sp_motor).setOnClickListener(new GameClickListener(this, 1));
        findViewById(R.id.game_dp_bulk).setOnClickListener(new GameClickListener(this, 2));
        findViewById(R.id.game_family_sangam).setOnClickListener(new GameClickListener(this, 3));
        findViewById(R.id.game_red_bracket).setOnClickListener(new GameClickListener(this, 4));
        // Betting group gets no number list, only the market and the fixed game "jodi".
        findViewById(R.id.game_betting_group).setOnClickListener(v -> startActivity(new Intent(this, BettingGroup.class)
                .putExtra("market", market).putExtra("game", "jodi")));
    }

    /** Appends the single digits 0 to 9. */
    public void prepareSingleList() {
        // The builders append and never clear, so calling two of them leaves both sets in
        // numberList in call order.
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /** Appends the jodis 00 to 99. */
    public void prepareJodiList() {
        for (int i = 0; i < 100; i++) {
            // Pads to two digits: 7 becomes "07", so all 100 jodis have the same length.
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    /**
     * Appends the 120 single pattis: three different digits in rising order, where 0 counts as
     * ten and so comes last (123, 190, 890).
     */
    public void prepareSinglePattiList() {
        // Counting 1 to 10 and printing n % 10 makes 0 the largest digit. a=1, b=9, c=10 gives
        // "190", and strict a < b < c gives C(10,3) = 120.
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                for (int c = b + 1; c <= 10; c++) {
                    numberList.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
    }

    /**
     * Appends the 90 double pattis: one digit twice and another once, in rising order with 0 as
     * ten (100, 112, 220, 499).
     */
    public void prepareDoublePattiList() {
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // With a <= b <= c, a == c forces all three equal. The XOR is true only when
                    // exactly one neighbouring pair matches, which rejects triples and
                    // all-distinct digits: 10 doubled digits times 9 others is 90.
                    boolean twoSame = (a == b) != (b == c);
                    if (twoSame) {
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }

    /** Appends the 10 triple pattis 000 to 999. */
    public void prepareTriplePattiList() {
        for (int i = 0; i < 10; i++) {
            // i = 0 gives "000", so the list starts with the zero triple.
            numberList.add("" + i + i + i);
        }
    }

    /**
     * Every panna, for the screens that build their own lists (group_jodi, choice_pana_spdp): the
     * 220 single, double and triple pattis, three digits in rising order with 0 as ten.
     */
    static ArrayList<String> pannas() {
        ArrayList<String> all = new ArrayList<>();
        // Non-decreasing triples of 1 to 10 number C(12,3) = 220, which is 120 single, 90 double
        // and 10 triple pattis.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    all.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
        return all;
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
