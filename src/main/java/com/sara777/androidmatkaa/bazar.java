package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackDispatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BazarErrorListener;
import app.handlers.BazarResponseListener;
import app.handlers.BazarSessionRequest;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.LoadingDialog;
import sports.point.app.R;

/**
 * The bazars (markets) to pick from; an open one goes on to its bet screen.
 */
public class bazar extends BaseThemedActivity {

    /** Shown while the bazars load. */
    public LoadingDialog progress;

    /** Shows the bazars. */
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView; the only requirement is that registration happens
        // before the activity is started.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(14, this));
        setContentView(R.layout.bazar);
        recyclerView = findViewById(R.id.bazar_list);
        // The first load takes the same path as the reload after LockScreen.
        onResultOk();
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 5);
    }

    /** Called when LockScreen returns RESULT_OK: loads the bazars again. */
    public void onResultOk() {
        // A new dialog is made on every load, whether it is the first one or a reload.
        progress = new LoadingDialog(this);
        progress.showProgress();
        BazarSessionRequest request = new BazarSessionRequest(this, ApiUtils.API_URL + "bazar",
                new BazarResponseListener(this), new BazarErrorListener(this));
        // This queue is built from the application context, not from the activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
