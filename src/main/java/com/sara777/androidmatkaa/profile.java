/*
 * Shows the name and email stored in the app's private preferences and sends two requests. The
 * save button sends a ProfileUpdateRequest to update-profile, and change_password sends a
 * PasswordChangeRequest to change-password. Each request has its own response and error listener
 * classes, and each request and listener receives this activity. Both buttons show loadingDialog
 * before sending; nothing in this class hides it again. refresh only rereads preferences and makes
 * no network call.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.PasswordResponseListener;
import app.handlers.PasswordErrorListener;
import app.handlers.ProfileErrorListener;
import app.handlers.PasswordChangeRequest;
import app.handlers.ProfileResponseListener;
import app.handlers.ProfileUpdateRequest;
import sports.point.app.R;
import com.android.volley.toolbox.Volley;

/**
 * Edits the name and email, and changes the password.
 */
public class profile extends BaseThemedActivity {

    /**
     * Public, and assigned in onCreate before refresh() or either request can run.
     */
    public EditText nameInput;
    public EditText emailInput;

    /** The "cuevasoft" preferences (mobile, name, email). */
    public SharedPreferences preferences;

    /** The password fields, cleared after a successful change. */
    public EditText currentPasswordInput;
    public EditText newPasswordInput;

    /** Shown while a request runs. */
    public LoadingDialog loadingDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: shows the stored name and email again.
     */
    public void refresh() {
        // The empty-string default leaves the field blank when nothing is stored under "name", and
        // the same holds for "email".
        nameInput.setText(preferences.getString("name", ""));
        emailInput.setText(preferences.getString("email", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        currentPasswordInput = findViewById(R.id.current_password);
        newPasswordInput = findViewById(R.id.new_password);
        loadingDialog = new LoadingDialog(this);
        // Registered during onCreate, as the Activity Result API requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new q1.PageCallbacks(24, this));
        // Each tap shows progress and queues a new request, so repeated taps send several
        // requests.
        findViewById(R.id.save).setOnClickListener(v -> {
            loadingDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new ProfileUpdateRequest(this,
                    ApiUtils.API_URL + "update-profile", new ProfileResponseListener(this), new ProfileErrorListener(this)));
        });
        findViewById(R.id.change_password).setOnClickListener(v -> {
            loadingDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new PasswordChangeRequest(this,
                    ApiUtils.API_URL + "change-password", new PasswordResponseListener(this), new PasswordErrorListener(this)));
        });
        // Runs last so that preferences and both input fields are assigned before refresh() uses
        // them.
        refresh();
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Kind 11 selects ActionClickListener's handler for this screen; the dialog is passed
        // along with it.
        return new ActionClickListener(this, 11, dialog);
    }
}
