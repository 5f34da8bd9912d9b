/*
 * Lists the user's payout-detail change requests. onCreate binds the RecyclerView and registers
 * the lock-screen launcher. Unless LockApplication.locked is set, it then posts "bank-history" and
 * hands the reply to BankHistoryResponseListener. refresh recreates the activity so the fetch runs
 * again.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BankHistoryErrorListener;
import app.handlers.BankHistoryRequest;
import app.handlers.BankHistoryResponseListener;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import sports.point.app.R;

/**
 * The user's payout-detail change requests with their status.
 */
public class bank_history extends BaseThemedActivity {
    /**
     * Shown before the request is queued.
     */
    public LoadingDialog progressDialog;
    /**
     * Public so that the response listener, given this activity, can reach it.
     */
    public RecyclerView recyclerView;
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_history);
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new q1.PageCallbacks(16, this));
        // While locked, no request is made and the list stays empty until refresh.
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            Volley.newRequestQueue(this).add(new BankHistoryRequest(this, ApiUtils.API_URL + "bank-history",
                    new BankHistoryResponseListener(this), new BankHistoryErrorListener(this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Built with the dialog so that its click can act on that dialog.
        return new ActionClickListener(this, 6, dialog);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // Runs onCreate again, re-checking the lock flag and re-fetching the history.
        recreate();
    }
}
