package com.sara777.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import app.handlers.BaseThemedActivity;
import sports.point.app.R;

/**
 * The forced-update page; it is opened with the extras "link" and "log": it shows the log, and its
 * button opens the link.
 */
public class Update extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);
        ((TextView) findViewById(R.id.log)).setText(getIntent().getStringExtra("log"));
        // The link is read from the intent on each tap, and every tap starts a new ACTION_VIEW
        // activity for it.
        findViewById(R.id.update).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")))));
    }
}
