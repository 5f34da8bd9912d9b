package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The payout account: bank account, IFSC, bank and branch, and the UPI apps' numbers, each as a
 * form field and as a summary label.
 */
public class WithdrawDetails extends BaseThemedActivity {
    public SharedPreferences preferences;

    public EditText accountNumberInput;
    public EditText nameInput;
    public EditText ifscInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText paytmInput;
    public EditText phonepeInput;
    public EditText gpayInput;
    public EditText upiInput;

    public TextView accountNumberText;
    public TextView accountHolderText;
    public TextView ifscText;
    public TextView bankText;
    public TextView branchText;
    public TextView paytmText;
    public TextView phonepeText;
    public TextView gpayText;
    public TextView upiText;

    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
