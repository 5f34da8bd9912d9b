package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.clicks.ActivityClickListener;
import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.SessionRequest;
import sports.point.app.R;

/**
 * The notification list.
 */
public class Notifications extends BaseThemedActivity {

    /** Lists the notifications of the reply. */
    public RecyclerView recyclerView;

    /** Shown while the list loads. */
    public LoadingDialog progressDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the list again. The reply reaches
     * app.ime.CallbackDispatcher kind 8 and an error q1.PageCallbacks kind 13.
     */
    public void onResultOk() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        SessionRequest request = new SessionRequest(this, ApiUtils.API_URL + "notifications",
                new app.ime.CallbackDispatcher(8, this), new q1.PageCallbacks(13, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(6, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new app.callbacks.CallbackDispatcher(10, this));
        onResultOk();
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 3, dialog);
    }
}
