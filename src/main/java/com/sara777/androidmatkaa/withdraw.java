/*
 * Runs the withdrawal screen. onCreate binds the content, timing and bank-detail views, hands each
 * button a listener built from this activity and a kind number, and, only while the app lock is
 * clear, shows the loading dialog and sends one withdraw-info request whose response and error
 * listeners receive this activity. While locked, nothing loads. The session dialog leads to
 * LockScreen, and onResultOk rebuilds the activity so that onCreate runs again. The fields are
 * public, so code outside the class, such as those listeners, can reach them.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;

import app.clicks.ActivityClickListener;
import app.clicks.ScreenClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.WithdrawClickListener;
import app.handlers.WithdrawErrorListener;
import app.handlers.WithdrawResponseListener;
import app.handlers.WithdrawResultListener;
import app.handlers.WithdrawSessionRequest;
import sports.point.app.R;

/**
 * Withdrawal: the rules, the request timing, the content and the saved payout details.
 */
public class withdraw extends BaseThemedActivity {
    public static int state;

    /**
     * Created on every onCreate, even while locked, but shown only when the request is sent.
     */
    public LoadingDialog progressDialog;
    public TextView contentText;
    public TextView timingText;
    public View bankDetailsLayout;
    public TextView accountNumberText;
    public TextView accountHolderText;
    public TextView ifscText;
    public TextView bankText;

    /**
     * Not assigned in this class; they stay null until code outside it sets them.
     */
    public String accountHolder;
    public String gpay;
    public String phonepe;
    public String accountNumber;
    public String ifsc;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw);
        contentText = findViewById(R.id.content);
        timingText = findViewById(R.id.timing);
        bankDetailsLayout = findViewById(R.id.bank_details);
        accountNumberText = findViewById(R.id.ac);
        accountHolderText = findViewById(R.id.holder);
        ifscText = findViewById(R.id.ifsc);
        bankText = findViewById(R.id.bank);
        progressDialog = new LoadingDialog(this);
        // Registered inside onCreate because AndroidX only accepts a result registration before
        // the activity reaches STARTED and throws IllegalStateException after that.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WithdrawResultListener(this));
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(21, this));
        findViewById(R.id.home).setOnClickListener(new WithdrawClickListener(this, 0));
        findViewById(R.id.passbook).setOnClickListener(new ScreenClickListener(22, this));
        findViewById(R.id.whatsapp).setOnClickListener(new WithdrawClickListener(this, 1));
        findViewById(R.id.support).setOnClickListener(new ButtonClickListener(this, 26));
        // A locked app sends no request. After the lock screen, recreate() runs this check again,
        // and the load goes ahead once the flag is clear.
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            // A new request queue is built on each call, so each recreate gets its own queue.
            Volley.newRequestQueue(this).add(new WithdrawSessionRequest(this, ApiUtils.API_URL + "withdraw-info",
                    new WithdrawResponseListener(this), new WithdrawErrorListener(this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The dialog is passed along so that its listener can act on this dialog, with kind 14
        // picking this screen's behaviour.
        return new DialogClickListener(this, 14, dialog);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        // recreate() destroys and rebuilds the activity, so the views, the launcher and the
        // lock-gated request all start fresh from onCreate.
        recreate();
    }
}
