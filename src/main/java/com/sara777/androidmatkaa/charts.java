package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.player.ResultCallbacks;
import app.handlers.BaseThemedActivity;
import app.handlers.LockScreenOpener;
import sports.point.app.R;

/**
 * A chart web page (extra "href").
 */
public class charts extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charts);
        // Registered in onCreate, before the activity is started, as the activity-result API
        // requires.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(23, this));
        WebView web = findViewById(R.id.web);
        // links inside a chart open in this page, not in a browser
        web.setWebViewClient(new WebViewClient());
        // The page comes from the intent, so recreate() loads the same href again.
        web.loadUrl(getIntent().getStringExtra("href"));
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /** Called when LockScreen returns RESULT_OK: shows the page again from the start. */
    public void refresh() {
        // recreate() builds a new instance through onCreate, which re-registers the launcher and
        // loads the page again.
        recreate();
    }
}
