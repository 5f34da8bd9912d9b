/*
 * Lists the user's withdrawal requests. onCreate binds the RecyclerView, registers the lock-screen
 * launcher and wires the back button. Unless LockApplication.locked is set, it then posts
 * "withdraw-requests" and passes the reply to WithdrawRequestsResponseListener. The session
 * dialog's listener uses lockScreenLauncher, and refresh rebuilds the screen.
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

import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.LockScreenOpener;
import app.handlers.WithdrawRequestsErrorListener;
import app.handlers.WithdrawRequestsRequest;
import app.handlers.WithdrawRequestsResponseListener;
import sports.point.app.R;

/**
 * The user's withdrawal requests with their status.
 */
public class WithdrawRequests extends BaseThemedActivity {
    public static int STATE;

    /**
     * Shown just before the list request is queued.
     */
    public LoadingDialog progressDialog;
    /**
     * Public so that the response listener, which receives this activity, can reach it.
     */
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_requests_screen);
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(22, this));
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(this, 16));
        // When the app is locked, nothing is fetched and the list stays empty.
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            Volley.newRequestQueue(this).add(new WithdrawRequestsRequest(this, ApiUtils.API_URL + "withdraw-requests",
                    new WithdrawRequestsResponseListener(this), new WithdrawRequestsErrorListener(this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Receives the launcher registered in onCreate, so this must not be called before onCreate
        // has run.
        return new LockScreenOpener(this, dialog, lockScreenLauncher);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // Recreating runs onCreate again, so the lock flag is checked anew and the list is fetched
        // again.
        recreate();
    }
}
