package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;

import app.handlers.AmountTextWatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.CrossingErrorListener;
import app.handlers.CrossingResponseListener;
import app.handlers.CrossingTextWatcher;
import app.handlers.LoadingDialog;
import app.handlers.LockScreenOpener;
import app.handlers.PlaceBetRequest;
import m0.ScreenCallbacks;
import sports.point.app.R;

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

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because an activity result launcher must be registered before the
        // activity reaches STARTED; registering it later throws.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(19, this));
        setContentView(R.layout.crossing);
        market = getIntent().getStringExtra("market");
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        amountInput = findViewById(R.id.amount_input);
        digitsView = findViewById(R.id.digits_view);
        totalView = findViewById(R.id.total_points);
        recyclerView = findViewById(R.id.pairs);
        ((EditText) findViewById(R.id.digits_input)).addTextChangedListener(new CrossingTextWatcher(this));
        amountInput.addTextChangedListener(new AmountTextWatcher(this));
        findViewById(R.id.submit_bet).setOnClickListener(view -> submit());
    }

    /** Posts the bet: every pair, each with the typed amount, and the total shown. */
    public void submit() {
        // Nothing is sent without at least one pair and a shown total. The error goes on the
        // amount field whichever of the two is missing.
        if (pairs.isEmpty() || totalView.getText().toString().isEmpty()) {
            amountInput.setError("Enter valid amount");
            return;
        }
        // The pairs and the amounts line up by position on the server side, so both lists must
        // keep the order of pairs.
        numbersText = TextUtils.join(",", pairs);
        // The same typed amount once per pair. For example, pairs 12 and 21 with amount 10 give
        // "12,21" and "10,10".
        amountsText = TextUtils.join(",", Collections.nCopies(pairs.size(), amountInput.getText().toString()));
        // A new dialog for each submit; progressDialog always refers to the one shown for the
        // latest bet.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        // PlaceBetRequest is given this activity, so it can read numbersText, amountsText and
        // market. Those must be set above, before the request is added.
        Volley.newRequestQueue(getApplicationContext()).add(new PlaceBetRequest(this, ApiUtils.API_URL + "crossing",
                new CrossingResponseListener(this), new CrossingErrorListener(this)));
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
