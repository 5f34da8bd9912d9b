package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BazarErrorListener;
import app.handlers.BazarResponseListener;
import app.handlers.BazarSessionRequest;
import app.handlers.LoadingDialog;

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

    /** Called when LockScreen returns RESULT_OK: loads the bazars again. */
    public void onResultOk() {
        progress = new LoadingDialog(this);
        progress.showProgress();
        BazarSessionRequest request = new BazarSessionRequest(this, ApiUtils.API_URL + "bazar",
                new BazarResponseListener(this), new BazarErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
