/*
 * Registers an account in two steps. register launches OTPVerification with the typed mobile
 * number, and when RefreshCallback kind 2 reports success, onResultOk POSTs mobile, name and
 * password to register. On a successful reply it stores the mobile, a login flag, the name and the
 * returned api_token as the session in the app's private preferences. It then starts SetMPin
 * marked as a new account and finishes. An unsuccessful reply goes to the shared error dialog, and
 * a network error shows a toast.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.clicks.ClickDispatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.RefreshCallback;
import sports.point.app.R;

/**
 * Registers a new account (mobile, name, password); the mobile number is confirmed by an OTP
 * first.
 */
public class signup extends BaseThemedActivity {

    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;

    /**
     * Opens OTPVerification; a successful verification reaches {@link #onResultOk()} through
     * RefreshCallback kind 2.
     */
    public final ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new RefreshCallback(2, this));

    /**
     * Called once the fields are valid: confirms the mobile number by OTP.
     */
    public void register() {
        // The mobile number is read at launch, so later edits to the field are not passed to
        // OTPVerification.
        otpLauncher.launch(new Intent(this, OTPVerification.class)
                .putExtra("mobile", mobileInput.getText().toString()));
    }

    /**
     * Called once the OTP is verified: creates the account, stores the session and goes on to
     * SetMPin.
     */
    public void onResultOk() {
        // No progress dialog is shown while this request runs.
        StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.API_URL + "register", response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // getBoolean throws when "success" is missing or not a boolean, and the catch
                // block then only prints the trace.
                if (reply.getBoolean("success")) {
                    // apply() updates the in-memory preferences at once, so all four values are
                    // readable before SetMPin starts.
                    SharedPreferences.Editor edit = getSharedPreferences("cuevasoft", MODE_PRIVATE).edit();
                    // The fields are read again at reply time, so the stored values match what was
                    // posted unless the user edited them in between.
                    edit.putString("mobile", mobileInput.getText().toString()).apply();
                    edit.putString("login", "true").apply();
                    edit.putString("name", nameInput.getText().toString()).apply();
                    // If "api_token" is missing, this throws after mobile, login and name are
                    // already stored, and no navigation happens.
                    edit.putString("session", reply.getString("api_token")).apply();
                    Intent intent = new Intent(getApplicationContext(), SetMPin.class);
                    intent.putExtra("new_account", "new_account");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Finishing removes the sign-up screen, so going back from SetMPin does not
                    // return here.
                    finish();
                } else {
                    ApiUtils.showErrorDialog(this, reply);
                }
            } catch (JSONException e) {
                // A malformed reply is only printed; the user sees nothing.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Volley reads these values when it builds the body, not when onResultOk was
                // called.
                params.put("mobile", mobileInput.getText().toString());
                params.put("name", nameInput.getText().toString());
                params.put("password", passwordInput.getText().toString());
                return params;
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        // ClickDispatcher kind 20 handles submit and receives this activity, so it can reach the
        // input fields and register().
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(20, this));
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(this, 23));
    }
}
