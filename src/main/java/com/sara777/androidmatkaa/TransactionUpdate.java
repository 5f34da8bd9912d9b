/*
 * Shows how a gateway payment ended. The "type" extra picks the success or failure image, title
 * and message. Any value other than exactly "success", including a missing extra, shows failure,
 * and calling equals on the literal keeps a null extra from throwing. The home button goes back to
 * MainActivity.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.BaseThemedActivity;
import sports.point.app.R;

/**
 * The result of a gateway payment made in the web view: success or failure.
 */
public class TransactionUpdate extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_update);
        // "success" or "fail", as WebViewDownloadListener puts it.
        boolean success = "success".equals(getIntent().getStringExtra("type"));
        ((ImageView) findViewById(R.id.status_image)).setImageResource(success ? R.drawable.success_green : R.drawable.close_icon);
        ((TextView) findViewById(R.id.status)).setText(success ? R.string.dep_payment_success : R.string.dep_payment_failed);
        ((TextView) findViewById(R.id.message)).setText(success ? R.string.dep_payment_success_text : R.string.dep_payment_failed_text);
        // setFlags replaces any flags instead of adding to them, and finish closes this screen so
        // Back does not return to the payment result.
        findViewById(R.id.home).setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
    }
}
