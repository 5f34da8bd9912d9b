package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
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

import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.ResendCountdown;
import sports.point.app.R;

/**
 * Takes the 4-digit OTP sent to "mobile" and returns the result ("verification", "otp") to the
 * screen that opened it.
 */
public class OTPVerification extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    public EditText otpInput;

    /** The mobile number the OTP goes to. */
    public String mobile;

    /** The context the reply's error dialog is shown in. */
    public Context context = this;

    /** Shown while the OTP is being checked. */
    public LoadingDialog progress;

    /** Reads R.string.resend_otp when a resend is allowed, the time left otherwise. */
    public TextView resendText;

    /**
     * Asks the server to send the OTP to {@link #mobile} again, and holds the resend label back
     * for 30 seconds.
     */
    public void resendOtp() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.API_URL + "sendOTP", response -> {
            try {
                JSONObject reply = new JSONObject(response);
                if (reply.getBoolean("success")) {
                    Toast.makeText(context, "OTP Sent", Toast.LENGTH_SHORT).show();
                } else {
                    ApiUtils.showErrorDialog(context, reply);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("type", "signup");
                return params;
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);

        ResendCountdown.start(resendText);
    }

    /** Shows the OTP field and sends the first OTP to the "mobile" extra. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verification);
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(8, this));
        resendText.setOnClickListener(new ClickHandler(5, this));
        resendOtp();
    }
}
