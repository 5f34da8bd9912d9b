/*
 * Shows the wallet ledger by fetching it from the server's ledger endpoint with Volley, with a
 * loading dialog up until a listener answers. The fetch is skipped while the app is locked. In
 * that case the session dialog's button leads to LockScreen through lockScreenLauncher, and
 * onResultOk recreates the activity so onCreate runs again and retries the load.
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

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.DialogClickListener;
import app.handlers.LedgerRequest;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.RefreshCallback;
import sports.point.app.R;

/**
 * The full wallet ledger.
 */
public class ledger extends BaseThemedActivity {
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger);
        recyclerView = findViewById(R.id.recyclerview);
        loadingDialog = new LoadingDialog(this);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new m0.ScreenCallbacks(23, this));
        // While LockApplication.locked is set, no request is sent and the list stays empty. The
        // data arrives only on a later onCreate, for example after onResultOk recreates the
        // screen.
        if (!LockApplication.locked) {
            loadingDialog.showProgress();
            // kind 20 reaches q1.PageCallbacks's ledger branch (its default)
            Volley.newRequestQueue(this).add(new LedgerRequest(this, ApiUtils.API_URL + "ledger",
                    new q1.PageCallbacks(20, this), new RefreshCallback(0, this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 9, dialog);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        // recreate() builds a new instance, so onCreate registers the launcher again and checks
        // the lock flag again before fetching.
        recreate();
    }
}
