/*
 * Shows and edits the user's payout account: nine input fields, each with a matching summary
 * label, all bound in onCreate. Unless LockApplication.locked is set, onCreate fetches the saved
 * details from "payout-details" and hands the reply to WithdrawDetailsResponseListener. Save posts
 * the form to "update-payout-details", and onSaved reports the outcome. Typing a full 11-character
 * IFSC code fetches its bank and branch from ifscBase(). Every request first shows progressDialog,
 * so the dialog is shared by all three calls.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.WithdrawDetailsClickListener;
import app.handlers.WithdrawDetailsErrorListener;
import app.handlers.IfscErrorListener;
import app.handlers.WithdrawDetailsRequest;
import app.handlers.WithdrawDetailsResponseListener;
import app.handlers.IfscResponseListener;
import app.handlers.WithdrawRequest;
import sports.point.app.R;

/**
 * The payout account: bank account, IFSC, bank and branch, and the UPI apps' numbers, each as a
 * form field and as a summary label.
 */
public class WithdrawDetails extends BaseThemedActivity {
    /**
     * The IFSC lookup, an outside service: a code appended to this base answers {BANK, BRANCH}. The JVM
     * property "ifsc.base", when set, points it at another server (the stand-in sets it).
     */
    public static String ifscBase() {
        // System.getProperty gives the default when the property is unset. The code is appended
        // with no separator, so any base set here must end in "/".
        return System.getProperty("ifsc.base", "https://ifsc.razorpay.com/");
    }

    /**
     * Opened in onCreate with MODE_PRIVATE, so only this app can read the "cuevasoft" store.
     */
    public SharedPreferences preferences;

    /**
     * The form fields are public so that listeners built with this activity, such as
     * WithdrawRequest and the response listeners, can read and fill them.
     */
    public EditText accountNumberInput;
    public EditText nameInput;
    public EditText ifscInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText paytmInput;
    public EditText phonepeInput;
    public EditText gpayInput;
    public EditText upiInput;

    /**
     * Summary labels, one for each input field above and in the same order.
     */
    public TextView accountNumberText;
    public TextView accountHolderText;
    public TextView ifscText;
    public TextView bankText;
    public TextView branchText;
    public TextView paytmText;
    public TextView phonepeText;
    public TextView gpayText;
    public TextView upiText;

    /**
     * Shown before each of the three requests. In the shown code it is hidden only in onSaved.
     */
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_details);
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        accountNumberInput = findViewById(R.id.acno_input);
        nameInput = findViewById(R.id.name_input);
        ifscInput = findViewById(R.id.ifsc_input);
        bankInput = findViewById(R.id.bank_input);
        branchInput = findViewById(R.id.branch_input);
        paytmInput = findViewById(R.id.paytm_input);
        phonepeInput = findViewById(R.id.phonepe_input);
        gpayInput = findViewById(R.id.gpay_input);
        upiInput = findViewById(R.id.upi_input);
        accountNumberText = findViewById(R.id.ac);
        accountHolderText = findViewById(R.id.holder);
        ifscText = findViewById(R.id.ifsc);
        bankText = findViewById(R.id.bank);
        branchText = findViewById(R.id.branch);
        paytmText = findViewById(R.id.paytm);
        phonepeText = findViewById(R.id.phonepe);
        gpayText = findViewById(R.id.gpay);
        upiText = findViewById(R.id.upi);
        progressDialog = new LoadingDialog(this);
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // happens here in onCreate and not when the dialog is clicked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new q1.PageCallbacks(15, this));
        findViewById(R.id.back).setOnClickListener(new WithdrawDetailsClickListener(this, 0));
        findViewById(R.id.support).setOnClickListener(new WithdrawDetailsClickListener(this, 1));
        findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher(12, this));
        findViewById(R.id.home).setOnClickListener(new ClickHandler(11, this));
        findViewById(R.id.bids).setOnClickListener(new ButtonClickListener(this, 15));
        findViewById(R.id.passbook).setOnClickListener(new ActivityClickListener(11, this));
        // Each tap builds a new Volley queue and a WithdrawRequest. The reply goes to onSaved and
        // a network failure goes to WithdrawDetailsErrorListener.
        findViewById(R.id.save).setOnClickListener(v -> {
            progressDialog.showProgress();
            Volley.newRequestQueue(this).add(new WithdrawRequest(this, ApiUtils.API_URL + "update-payout-details",
                    this::onSaved, new WithdrawDetailsErrorListener(this)));
        });
        // A complete IFSC code typed by the user fills bank and branch.
        ifscInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length must be exactly 11 and the field must have focus. A value written
                // into the field by code while another view has focus starts no lookup, and a 12th
                // character does not query again. Deleting back to 11 characters does query again.
                if (s.length() == 11 && ifscInput.hasFocus()) {
                    progressDialog.showProgress();
                    // The Editable is joined to the base through its text as typed, with no
                    // encoding or case change.
                    Volley.newRequestQueue(WithdrawDetails.this).add(new StringRequest(Request.Method.GET, ifscBase() + s,
                            new IfscResponseListener(WithdrawDetails.this), new IfscErrorListener(WithdrawDetails.this)));
                }
            }
        });
        // While locked, nothing is fetched, so the form stays empty until refresh recreates the
        // screen.
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            Volley.newRequestQueue(this).add(new WithdrawDetailsRequest(this, ApiUtils.API_URL + "payout-details",
                    new WithdrawDetailsResponseListener(this), new WithdrawDetailsErrorListener(this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 5, dialog);
    }

    /** The reply to a save, {success, msg}: the message, or the error dialog. */
    public void onSaved(String response) {
        // Hidden before parsing, so the dialog also closes when the reply is not valid JSON.
        progressDialog.hideProgress();
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean returns false when "success" is missing or not a boolean, so such a reply
            // goes to the error dialog.
            if (json.optBoolean("success")) {
                // getString throws when "msg" is missing. The catch below then skips the toast.
                Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                ApiUtils.showErrorDialog(this, json);
            }
        } catch (JSONException e) {
            // A malformed reply only prints a stack trace and shows the user nothing.
            e.printStackTrace();
        }
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // recreate runs onCreate again, which re-reads LockApplication.locked and fetches the
        // details anew.
        recreate();
    }
}
