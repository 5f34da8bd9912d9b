package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.ManualDepositClickListener;
import app.handlers.ManualDepositErrorListener;
import app.handlers.ManualDepositRequest;
import app.handlers.ManualDepositResponseListener;
import sports.point.app.R;

/**
 * The admin's payment accounts (QR image, UPI id, bank text) for a deposit paid outside the app.
 */
public class manual_deposit extends BaseThemedActivity {
    /** The amount to deposit, carried on to manual_request. */
    public String amount;

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the lookups below; until the layout is inflated,
        // findViewById returns null.
        setContentView(R.layout.manual_deposit);
        // Null when deposit_money opened this screen without an amount.
        amount = getIntent().getStringExtra("amount");
        recyclerView = findViewById(R.id.recycler);
        progressDialog = new LoadingDialog(this);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(19, this));
        findViewById(R.id.proceed).setOnClickListener(new ManualDepositClickListener(this));
        // The progress dialog goes up before the request is queued, and whatever follows is left
        // to the response and error listeners.
        progressDialog.showProgress();
        // A fresh request queue is built for each load.
        Volley.newRequestQueue(getApplicationContext()).add(new ManualDepositRequest(this, ApiUtils.API_URL + "manual-payment-details",
                new ManualDepositResponseListener(this), new ManualDepositErrorListener(this)));
    }
}
