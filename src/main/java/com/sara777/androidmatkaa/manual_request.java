package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.ManualDepositRequest2;
import app.handlers.ManualRequestErrorListener;
import app.handlers.ManualRequestResponseListener;
import sports.point.app.R;

/**
 * The claim for a deposit paid by hand: amount, transaction id, note and an optional screenshot.
 */
public class manual_request extends BaseThemedActivity {
    public EditText amountInput;
    public EditText transactionInput;
    public EditText noteInput;
    /** The screenshot sent with the claim; null when none is attached. */
    public String imageData;

    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_request);
        amountInput = findViewById(R.id.amount);
        transactionInput = findViewById(R.id.transaction_id);
        noteInput = findViewById(R.id.note);
        progressDialog = new LoadingDialog(this);
        // The amount manual_deposit carried on, when deposit_money gave one.
        if (getIntent().getStringExtra("amount") != null) {
            amountInput.setText(getIntent().getStringExtra("amount"));
        }
        // The fields are checked by the server, whose refusal the response listener shows.
        findViewById(R.id.submit).setOnClickListener(view -> {
            progressDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new ManualDepositRequest2(this, ApiUtils.API_URL + "manual-deposit-request",
                    new ManualRequestResponseListener(this), new ManualRequestErrorListener(this)));
        });
    }
}
