package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

/**
 * Splash callbacks: on network failure shows a toast; once the "delhi" subscription completes it
 * routes to login or continues with the stored session.
 */
public final class SplashCallbacks implements Response.ErrorListener, OnCompleteListener {
   public final splash splashActivity;

   public SplashCallbacks(splash splashActivity) {
      this.splashActivity = splashActivity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      // The splash screen stays put after a network error; no retry is made here.
      Toast toast = Toast.makeText(this.splashActivity, "Check your internet connection", Toast.LENGTH_SHORT);
      toast.show();
   }

   @Override
   public final void onComplete(Task result) {
      // Marks the splash work as done by storing "1" under "delhi".
      this.splashActivity.prefs.edit().putString("delhi", "1").apply();
      String baseUrl = ApiUtils.BASE_URL;
      // A stored session means an earlier login, so the session is handed to Firebase messaging
      // before navigating.
      if (this.splashActivity.getSharedPreferences("cuevasoft", 0).getString("session", null) != null) {
         FirebaseMessaging.getInstance()
               .subscribeToTopic(this.splashActivity.getSharedPreferences("cuevasoft", 0).getString("session", null))
               .addOnCompleteListener(new SessionTokenListener(this.splashActivity, 1));
      } else {
         Intent loginIntent = new Intent(this.splashActivity.getApplicationContext(), login.class);
         // setFlags below replaces these flags, leaving only FLAG_ACTIVITY_NEW_TASK (268435456).
         loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
         loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.splashActivity.startActivity(loginIntent);
         // Finishing the splash keeps back navigation from returning to it.
         this.splashActivity.finish();
      }
   }
}
