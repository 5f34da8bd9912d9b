package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.LockScreenOpener;
import app.handlers.RefreshCallback;
import app.handlers.TransactionsErrorListener;
import app.handlers.TransactionsRequest;
import app.handlers.TransactionsResponseListener;
import sports.point.app.R;

/**
 * The deposit transactions with their status badges.
 */
public class transactions extends BaseThemedActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog; a passed lock calls onResultOk. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView, while the activity is being created.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshCallback(0, this));
        setContentView(R.layout.transactions);
        recyclerView = findViewById(R.id.recycler);
        // The dialog is created even when locked, but it is shown only when a load starts.
        progressDialog = new LoadingDialog(this);
        // While locked, the list waits for the lock screen (onResultOk).
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new TransactionsRequest(this, ApiUtils.API_URL + "transactions",
                    new TransactionsResponseListener(this), new TransactionsErrorListener(this)));
        }
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new LockScreenOpener(this, dialog, lockScreenLauncher);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        // recreate() runs onCreate again. That checks LockApplication.locked again and loads the
        // list only if the app is unlocked by then.
        recreate();
    }
}
