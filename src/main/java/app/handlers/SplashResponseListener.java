/*
 * Handles the splash screen's startup reply and the topic subscriptions that follow it. onResponse
 * stores each key/value pair from the reply's data array in preferences. It then opens Update if
 * an update is flagged, opens login if saved data exists but no session does, or else subscribes
 * to an FCM topic and hands off to another listener. onComplete saves a flag and chains the next
 * subscription.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Update;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ime.CallbackDispatcher;

public final class SplashResponseListener implements Response.Listener, OnCompleteListener {
    public final splash splash;

    public SplashResponseListener(splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        splash splash = this.splash;
        Log.e("res", body);
        try {
            JSONObject object = new JSONObject(body);
            SharedPreferences.Editor editor = splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
            if (object.has("data")) {
                JSONArray array=object.getJSONArray("data");
                // Each entry needs both data_key and data, or getString throws JSONException and
                // nothing after it runs, navigation included.
                for(int js=0;array.length()>js;js++)
                {
                    JSONObject jsonObject=array.getJSONObject(js);
                    editor.putString(jsonObject.getString("data_key"),jsonObject.getString("data")).apply();
                    Log.e(jsonObject.getString("data_key"),jsonObject.getString("data"));

                }
            }

            Intent next;
            // An update reply must also carry update_link and update_log, since getString requires
            // both.
            if (object.has("update") && object.getString("update").equals("1")) {
                next = (new Intent(splash.getApplicationContext(), Update.class)).putExtra("link", object.getString("update_link")).putExtra("log",  object.getString("update_log")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                String user = splash.prefs.getString("all", null);
                String result = splash.prefs.getString("result", null);
                // Both "all" and "result" must be saved in splash.prefs. If either is missing, the
                // else branch subscribes to the "all" topic and CallbackDispatcher with code 19
                // takes over.
                if (!(user == null || result == null)) {
                    String session = splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null);
                    if (session != null) {
                        // The session string itself is used as the topic name.
                        // SessionTokenListener continues the flow, so this method returns without
                        // starting anything.
                        FirebaseMessaging.getInstance().subscribeToTopic(splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null)).addOnCompleteListener(new SessionTokenListener(splash, 0));
                        return;
                    }
                    next = new Intent(splash.getApplicationContext(), login.class);
                    next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new CallbackDispatcher(19, splash));
                    return;
                }
            }
            // Only the update and login paths reach this start and finish.
            splash.startActivity(next);
            splash.finish();
        } catch (JSONException e) {
            // On malformed JSON the error is only printed, and the splash screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Task task) {
        splash splash = this.splash;
        // When the "starline" subscription completes, "starline" is saved as "1" before subscribing
        // to "delhi".
        splash.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashCallbacks(splash));
    }
}
