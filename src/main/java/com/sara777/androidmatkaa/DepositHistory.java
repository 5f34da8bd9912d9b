package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.clicks.ClickDispatcher;
import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.DepositErrorListener;
import app.handlers.DepositHistoryResponseListener;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.MobileParamRequest;
import sports.point.app.R;

/**
 * The user's deposit requests with their status and receipt.
 */
public class DepositHistory extends BaseThemedActivity {
    public static int STATE;

    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the activity starts, as registration after STARTED throws.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(14, this));
        setContentView(R.layout.deposit_history);
        recyclerView = findViewById(R.id.recycler);
        // The dialog is made before the lock check so it exists on both paths.
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(6, this));
        // While locked, the list waits for the lock screen (refresh).
        if (!LockApplication.locked) {
            loadingDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new MobileParamRequest(this, ApiUtils.API_URL + "deposit-history",
                    new DepositHistoryResponseListener(this), new DepositErrorListener(this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Code 1 of DialogClickListener serves this screen.
        return new DialogClickListener(this, 1, dialog);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // recreate runs onCreate again. If LockApplication.locked is false by then, the list
        // loads.
        recreate();
    }
}
