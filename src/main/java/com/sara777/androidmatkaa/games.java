package com.sara777.androidmatkaa;

import android.content.Context;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;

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

    /** Appends the single digits 0 to 9. */
    public void prepareSingleList() {
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /** Appends the jodis 00 to 99. */
    public void prepareJodiList() {
        for (int i = 0; i < 100; i++) {
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    /**
     * Appends the 120 single pattis: three different digits in rising order, where 0 counts as
     * ten and so comes last (123, 190, 890).
     */
    public void prepareSinglePattiList() {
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
            numberList.add("" + i + i + i);
        }
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
