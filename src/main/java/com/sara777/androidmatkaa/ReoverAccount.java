package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import app.handlers.ResendCountdown;
import sports.point.app.R;

/**
 * Recovers the account: an OTP goes to the stored mobile number, then the user sets a new 4-digit
 * MPIN and is logged in. The server checks the OTP as it is typed and only then sends the
 * account's session.
 */
public class ReoverAccount extends BaseThemedActivity {

    /** Reads R.string.resend_otp when a resend is allowed, the time left otherwise. */
    public TextView resendText;

    /** Null until the OTP is sent, "" until the server has verified the one typed, then that OTP. */
    public String storedOtp;

    public EditText otpInput;

    /** The context the "Invalid OTP" toast is shown in. */
    public Context otpRetry = this;

    public EditText mpinInput;

    /** The server's reply to a verified OTP: mobile, name and session of the account. */
    public JSONObject response;

    /**
     * Asks the server for an OTP for the stored mobile number and holds the resend label back for
     * 30 seconds.
     */
    public void sendOtp() {
        // The countdown starts at once, whether the request later succeeds or fails.
        post(null);
        ResendCountdown.start(resendText);
    }

    /** Posts the stored mobile number, with the OTP typed when there is one for the server to check. */
    private void post(String otp) {
        StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.API_URL + "recover-account", body -> {
            try {
                JSONObject reply = new JSONObject(body);
                // A success to a typed OTP stores the reply and that OTP, so storedOtp then equals
                // the code the server accepted.
                if (reply.getBoolean("success") && otp != null) {
                    response = reply;
                    storedOtp = otp;
                } else if (reply.getBoolean("success")) {
                    // A success to a plain send resets storedOtp, so an OTP verified before a
                    // resend no longer counts.
                    storedOtp = "";
                    Toast.makeText(this, "OTP Sent", Toast.LENGTH_SHORT).show();
                } else {
                    // A failure to either call only shows the server's message; storedOtp and
                    // response stay as they were.
                    ApiUtils.showErrorDialog(this, reply);
                }
            } catch (JSONException e) {
                // A reply that is not JSON or lacks "success" is logged and otherwise ignored.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The mobile number comes from the preferences, "" when none is stored.
                params.put("mobile", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("mobile", ""));
                if (otp != null) params.put("otp", otp);
                return params;
            }
        };
        // A new request queue is made for every post.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /** Shows the OTP and MPIN fields and asks for the first OTP. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reover_account);
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);
        resendText = findViewById(R.id.resend);
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves exactly four characters sends them for checking, so
                // retyping one digit checks again; fewer or more send nothing.
                if (s.length() == 4) post(s.toString());
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(this, 11));
        resendText.setOnClickListener(new ClickDispatcher(9, this));
        sendOtp();
    }
}
