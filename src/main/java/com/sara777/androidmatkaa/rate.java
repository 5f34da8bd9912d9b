/*
 * Binds eighteen TextViews for the rate labels and registers the lock launcher with
 * ScreenCallbacks kind 27. It then attaches listeners to the four navigation buttons and the share
 * button. onResultOk sends a RateSessionRequest to game-rates with RateResponseListener and
 * RateErrorListener, which both receive this activity. onCreate calls onResultOk for the first
 * load, and a LockScreen success calls it again.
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
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.ButtonClickListener;
import app.handlers.LoadingDialog;
import app.handlers.RateErrorListener;
import app.handlers.RateResponseListener;
import app.handlers.RateSessionRequest;
import sports.point.app.R;

/**
 * The game rates of the main, starline and Delhi markets.
 */
public class rate extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    /**
     * The view fields are public and are all assigned in onCreate before the first request goes
     * out. By their ids, the first twelve are main-market rates, then four starline and two Delhi.
     */
    public TextView singleText;
    public TextView jodiText;
    public TextView singlePannaText;
    public TextView doublePannaText;
    public TextView triplePannaText;
    public TextView halfSangamText;
    public TextView fullSangamText;
    public TextView spText;
    public TextView dpText;
    public TextView tpText;
    public TextView cpText;
    public TextView fpText;
    public TextView starSingleText;
    public TextView starSinglePannaText;
    public TextView starDoublePannaText;
    public TextView starTriplePannaText;
    public TextView delhiSingleText;
    public TextView delhiJodiText;

    /** Shown while the rates load. */
    public LoadingDialog progressDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the rates again.
     */
    public void onResultOk() {
        // A new dialog is created on every load, so the field always refers to the latest
        // request's dialog.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        // Each request and listener is constructed with this activity.
        RateSessionRequest request = new RateSessionRequest(this, ApiUtils.API_URL + "game-rates",
                new RateResponseListener(this), new RateErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        singleText = findViewById(R.id.single);
        jodiText = findViewById(R.id.jodi);
        singlePannaText = findViewById(R.id.single_panna);
        doublePannaText = findViewById(R.id.double_panna);
        triplePannaText = findViewById(R.id.triple_panna);
        halfSangamText = findViewById(R.id.half_sangam);
        fullSangamText = findViewById(R.id.full_sangam);
        spText = findViewById(R.id.sp);
        dpText = findViewById(R.id.dp);
        tpText = findViewById(R.id.tp);
        cpText = findViewById(R.id.cp);
        fpText = findViewById(R.id.fp);
        starSingleText = findViewById(R.id.star_single);
        starSinglePannaText = findViewById(R.id.star_single_panna);
        starDoublePannaText = findViewById(R.id.star_double_panna);
        starTriplePannaText = findViewById(R.id.star_triple_panna);
        delhiSingleText = findViewById(R.id.delhi_single);
        delhiJodiText = findViewById(R.id.delhi_jodi);
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new m0.ScreenCallbacks(27, this));
        // Each button's handler is chosen by its listener class together with the integer kind, so
        // keep both when moving a listener.
        findViewById(R.id.nav_home).setOnClickListener(new ButtonClickListener(this, 22));
        findViewById(R.id.nav_passbook).setOnClickListener(new ClickDispatcher(19, this));
        findViewById(R.id.nav_funds).setOnClickListener(new ClickHandler(21, this));
        findViewById(R.id.nav_bids).setOnClickListener(new ScreenClickListener(18, this));
        findViewById(R.id.share).setOnClickListener(new ActivityClickListener(17, this));
        // Called last, so all eighteen views and the listeners are in place before a reply can
        // arrive.
        onResultOk();
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Kind 17 selects BetDialogClickListener's handler, and the dialog is passed along with
        // it.
        return new BetDialogClickListener(this, 17, dialog);
    }
}
