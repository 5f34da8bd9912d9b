package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Crossing: the typed digits make every two-digit pair of them, and the bet (amount for each pair)
 * is posted straight to the server.
 */
public class crossing extends BaseThemedActivity {

    /** The typed digits, each once; empty before any are typed. */
    public String digits = "";

    /** Every ordered pair of the digits. */
    public ArrayList<String> pairs = new ArrayList<>();

    /** The amount for each pair. */
    public EditText amountInput;

    /** Shows the digits, and the total: the amount times the number of pairs. */
    public TextView digitsView;
    public TextView totalView;

    /** Shows the pairs, four to a row. */
    public RecyclerView recyclerView;

    /** The bet as sent: the pairs and the amounts joined with commas, and the market. */
    public String numbersText;
    public String amountsText;
    public String market;

    /** The "cuevasoft" preferences. */
    public SharedPreferences preferences;

    /** Shown while the bet is sent. */
    public LoadingDialog progressDialog;

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
