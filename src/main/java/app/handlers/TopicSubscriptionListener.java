/*
 * Turns notification switches into Firebase Cloud Messaging topic changes: checking subscribes to
 * a topic and unchecking unsubscribes. The type code fixed at construction picks both the screen
 * and the topic. Code 0 is "delhi" for DelhiJodiMarkets, 1 and 2 are "result" for MainActivity and
 * Settings, and any other code is "starline" for starline_timings. Each subscribe or unsubscribe
 * task gets its own completion listener bound to that screen, so the outcome reaches the screen
 * asynchronously.
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CallbackDispatcher;
import app.player.ResultCallbacks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.starline_timings;

public final class TopicSubscriptionListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final AppCompatActivity target;

    public TopicSubscriptionListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (type) {
            /* 0 – delhi topic toggle in DelhiJodiMarkets */
            case 0 -> {
                // The cast assumes the target matches the type code; a mismatched pair throws
                // ClassCastException on the first toggle.
                DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
                if(isChecked){
                    FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new ResultCallbacks(13,markets));
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi").addOnCompleteListener(new CallbackDispatcher(8,markets));
                }
            }
            /* 1 – result topic toggle in MainActivity */
            case 1 -> {
                MainActivity activity = (MainActivity) target;

                if(isChecked){
                    // MainActivity and Settings both use the "result" topic, so toggling on either
                    // screen changes the same subscription the other one controls.
                    FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new q1.PageCallbacks(12, activity));
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new ResultCallbacks(15, activity));
                }
            }
            /* 2 – result topic toggle in Settings */
            case 2 -> {
                Settings settings = (Settings) target;
                if(isChecked){
                    FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new TopicUnsubscribeListener(settings, 1));
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new SettingsChoiceListener(settings, 1));
                }
            }
            /* default – starline topic toggle in starline_timings */
            default -> {
                // Every code other than 0, 1 and 2 lands here, so the target passed with such a
                // code must be a starline_timings screen.
                starline_timings timings = (starline_timings) target;
                if(isChecked){
                    FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new WithdrawResultListener(timings));
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new app.ime.CallbackDispatcher(20, timings));
                }
            }
        }
    }
}
