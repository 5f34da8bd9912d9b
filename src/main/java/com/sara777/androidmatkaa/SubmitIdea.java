package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import sports.point.app.R;

/**
 * Sends a product idea to the team.
 */
public class SubmitIdea extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    public EditText ideaInput;

    /** Shown while the idea is being sent. */
    public LoadingDialog progressDialog;

    /**
     * ClickHandler and ScreenClickListener serve other screens too; each screen passes its own
     * number along with the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_idea);
        // Found before any listener is set, so it is already assigned when a click reaches a
        // handler.
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(10, this));
        findViewById(R.id.back).setOnClickListener(new ScreenClickListener(12, this));
    }
}
