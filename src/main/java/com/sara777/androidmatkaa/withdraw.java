package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Withdrawal: the rules, the request timing, the content and the saved payout details.
 */
public class withdraw extends BaseThemedActivity {
    public static int state;

    public LoadingDialog progressDialog;
    public TextView contentText;
    public TextView timingText;
    public View bankDetailsLayout;
    public TextView accountNumberText;
    public TextView accountHolderText;
    public TextView ifscText;
    public TextView bankText;

    public String accountHolder;
    public String gpay;
    public String phonepe;
    public String accountNumber;
    public String ifsc;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        recreate();
    }
}
