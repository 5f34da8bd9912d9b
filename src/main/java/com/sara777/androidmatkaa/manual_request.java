package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.ManualDepositSubmitRequest;
import app.handlers.ManualRequestErrorListener;
import app.handlers.ManualRequestResponseListener;
import sports.point.app.R;

/**
 * The claim for a deposit paid by hand: amount, transaction id, note and an optional screenshot.
 */
public class manual_request extends BaseThemedActivity {
    public EditText amountInput;
    public EditText transactionInput;
    public EditText noteInput;
    /** The screenshot sent with the claim; null when none is attached. */
    public String imageData;
    /** The attached screenshot, shown once picked. */
    public ImageView screenshotView;
    /** Picks the screenshot; its bytes go into imageData as base64. */
    public ActivityResultLauncher<String> screenshotLauncher;

    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_request);
        amountInput = findViewById(R.id.amount);
        transactionInput = findViewById(R.id.transaction_id);
        noteInput = findViewById(R.id.note);
        progressDialog = new LoadingDialog(this);
        screenshotView = findViewById(R.id.screenshot);
        // registerForActivityResult has to be called here in onCreate, before the activity is
        // started; registering later throws.
        screenshotLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // GetContent hands back null when the picker is closed without a choice, so an earlier
            // attachment, if any, stays as it was.
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The file is read in 1024-byte chunks until read returns -1, so the whole
                    // picture is held in memory before encoding.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, len);
                    }
                    // NO_WRAP keeps the text on one line. Base64 is 4/3 of the file size: a
                    // 3,000,000-byte picture becomes 4,000,000 characters.
                    imageData = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
                } catch (IOException e) {
                    // A picture that can't be read is not attached.
                    Toast.makeText(this, "File could not be read", Toast.LENGTH_SHORT).show();
                    // imageData is assigned only after a full read, so a failed read leaves it and
                    // the preview as they were.
                    return;
                }
                // The preview is loaded from the uri, not from the bytes read above.
                Glide.with(this).load(uri).into(screenshotView);
                screenshotView.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.attach).setOnClickListener(view -> screenshotLauncher.launch("image/*"));
        // The amount manual_deposit carried on, when deposit_money gave one.
        if (getIntent().getStringExtra("amount") != null) {
            amountInput.setText(getIntent().getStringExtra("amount"));
        }
        // The fields are checked by the server, whose refusal the response listener shows.
        findViewById(R.id.submit).setOnClickListener(view -> {
            progressDialog.showProgress();
            Volley.newRequestQueue(getApplicationContext()).add(new ManualDepositSubmitRequest(this, ApiUtils.API_URL + "manual-deposit-request",
                    new ManualRequestResponseListener(this), new ManualRequestErrorListener(this)));
        });
    }
}
