package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;

/**
 * The game menu of one Delhi market: jodi bulk, red bracket, digit-based jodi, odd-even and group
 * jodi, all with the open session available.
 */
public class DelhiGames extends BaseThemedActivity {

    /** Read into unused locals by RequestWrapper and ClickDispatcher2. */
    public static int STATE;
    public static int state;

    /** The market (extra "market"). */
    public String market;

    /** The valid numbers sent to the next screen as extra "list". */
    public ArrayList<String> numberList = new ArrayList<>();

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** Appends the jodis 00 to 99. */
    public void fillList() {
        for (int i = 0; i < 100; i++) {
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    /** The jodi list for red bracket; the same as fillList. */
    public void buildNumberList() {
        fillList();
    }

    /** The jodi list for digit-based jodi; the same as fillList. */
    public void refreshSelection() {
        fillList();
    }

    /** The list for odd-even, a single-digit game: the digits 0 to 9 in place of the list. */
    public void onGameSelected() {
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }
}
