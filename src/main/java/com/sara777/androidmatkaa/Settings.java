package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;

import app.clicks.ActivityClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.handlers.AllTopicCheckListener;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.SettingsCallback;
import app.handlers.SettingsClickListener;
import app.handlers.StarlineTopicCheckListener;
import app.handlers.TopicSubscriptionListener;
import app.handlers.TopicSwitchListener;
import sports.point.app.R;

/**
 * Push topic switches (all, result, delhi, starline) and a share link.
 */
public class Settings extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    /** The "cuevasoft" preferences; the topic listeners write "all", "result", "delhi", "starline". */
    public SharedPreferences preferences;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. The switches are read from the preferences and
     * nothing is loaded from the server, so there is nothing to reload.
     */
    public void onResultOk() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // Read before topicSwitch runs, since each switch takes its state from it.
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallback(this));
        // Each switch is set from the preferences before its listener is attached, so restoring
        // the saved state fires no listener and changes no subscription.
        topicSwitch(R.id.all_switch, "all").setOnCheckedChangeListener(new AllTopicCheckListener(this));
        topicSwitch(R.id.result_switch, "result").setOnCheckedChangeListener(new TopicSubscriptionListener(this, 2));
        topicSwitch(R.id.starline_switch, "starline").setOnCheckedChangeListener(new StarlineTopicCheckListener(this));
        topicSwitch(R.id.delhi_switch, "delhi").setOnCheckedChangeListener(new TopicSwitchListener(this));
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.nav_home).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.nav_passbook).setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.nav_funds).setOnClickListener(new ClickHandler(8, this));
        findViewById(R.id.nav_bids).setOnClickListener(new ScreenClickListener(10, this));
        findViewById(R.id.share).setOnClickListener(new ActivityClickListener(9, this));
    }

    /** The switch of a topic, on while the preferences hold "1" for it. */
    private SwitchCompat topicSwitch(int id, String topic) {
        SwitchCompat topicSwitch = findViewById(id);
        // Only the string "1" turns a switch on; a topic never stored reads "0" and starts off.
        topicSwitch.setChecked(preferences.getString(topic, "0").equals("1"));
        return topicSwitch;
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 9, dialog);
    }
}
