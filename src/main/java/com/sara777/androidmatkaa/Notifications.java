package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.SessionRequest;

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
     * app.ime.CallbackDispatcher kind 8 and an error q1.c0_2 kind 13.
     */
    public void onResultOk() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        SessionRequest request = new SessionRequest(this, ApiUtils.API_URL + "notifications",
                new app.ime.CallbackDispatcher(8, this), new q1.c0_2(13, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
