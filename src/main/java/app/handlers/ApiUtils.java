/*
 * Holds the server addresses and small shared helpers used across the handlers: an error dialog
 * built from an API JSON reply, and readers for the wallet, share link and chat link kept in the
 * app's shared preferences file. The wallet helpers reread the stored "wallet" string on every
 * call rather than caching it, so a value saved elsewhere is seen on the next call. API_URL and
 * BET_BASE_URL are filled in by the static block at the end. That block runs after BASE_URL's
 * initializer because static initializers run in textual order.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

public final class ApiUtils {
   // The JVM system property "api.base", when set, points the app at another server.
   public static final String BASE_URL = System.getProperty("api.base", androidx.activity.p_2.concat("https://", "service.example"));
   /**
    * Set in the static block below to BASE_URL followed by "/api2/".
    */
   public static final String API_URL;
   public static final String BET_BASE_URL;

   public static final int MAX_RETRIES = 5;
   public static final int CONNECT_TIMEOUT_MS = 10000;
   public static final int MAX_BET_AMOUNT = 10000;
   
   public static final int MIN_BET_AMOUNT = 5;
   public static final int RETRY_BACKOFF_MS = 500;

   /**
    * Turns a server reply into a dialog the user cannot cancel. A reply whose "error" is "Session
    * expired" or "User blocked" gets its own dialog, and its close button is handed the caller's
    * original context rather than the unwrapped one. Every other reply is flattened into bullet
    * lines, one per message.
    */
   public static final void showErrorDialog(Context context, JSONObject response) {
      StringBuilder errorMessages = new StringBuilder();
      Context safeContext = context;
      // An Activity is used as it is. Any other ContextWrapper is unwrapped one level to its base
      // context, and anything else is used unchanged after a warning.
      if (!(context instanceof Activity)) {
         if (context instanceof ContextWrapper) {
            safeContext = ((ContextWrapper)context).getBaseContext();
         } else {
            Log.w("DialogHelper", "Attempting to show dialog with inappropriate context. This may cause errors.");
            safeContext = context;
         }
      }

      try {
         if (response.has("error")) {
            if (response.getString("error").equals("Session expired") || response.getString("error").equals("User blocked")) {
               AlertDialog.Builder builder = new AlertDialog.Builder(safeContext);
               View dialogView = LayoutInflater.from(safeContext).inflate(R.layout.msg_dialog_error, null);
               TextView closeAlertDialog = (TextView)dialogView.findViewById(R.id.close);
               TextView msg = (TextView)dialogView.findViewById(R.id.msg);
               msg.setText(response.getString("error"));
               builder.setView(dialogView);
               builder.setCancelable(false);
               AlertDialog dialog = builder.create();
               closeAlertDialog.setOnClickListener(new ActionClickListener(dialog, context));
               dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
               dialog.show();
               return;
            }

            // Any other single "error" string becomes one bullet, e.g. {"error":"Low balance"}
            // shows "• Low balance".
            errorMessages.append("• ").append(response.getString("error")).append("\n");
         } else if (response.has("errors")) {
            // Each field of "errors" adds one bullet per array item, or one bullet for a plain
            // string; other value types are skipped. E.g. {"errors":{"amount":["too low","too
            // high"]}} gives "• too low\n• too high\n".
            JSONObject errors = response.getJSONObject("errors");
            Iterator<String> keys = errors.keys();

            while(keys.hasNext()) {
               String key = keys.next();
               Object value = errors.get(key);
               if (value instanceof JSONArray) {
                  JSONArray errorArray = (JSONArray)value;

                  for(int i = 0; i < errorArray.length(); ++i) {
                     errorMessages.append("• ").append(errorArray.getString(i)).append("\n");
                  }
               } else if (value instanceof String) {
                  errorMessages.append("• ").append(value).append("\n");
               }
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         // Bullets gathered before the failure stay in front of this text.
         errorMessages.append("An error occurred while processing the response.");
      }

      // Reached for a reply with neither key, such as an empty JSONObject, or for an "errors"
      // object with no string or array values.
      if (errorMessages.length() == 0) {
         errorMessages.append("An unknown error occurred.");
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(safeContext);
      View dialogView = LayoutInflater.from(safeContext).inflate(R.layout.msg_dialog_error, null);
      TextView closeButton = (TextView)dialogView.findViewById(R.id.close);
      ((TextView)dialogView.findViewById(R.id.msg)).setText(errorMessages.toString());
      builder.setView(dialogView);
      // Not cancelable, so a back press or a tap outside does not dismiss it.
      builder.setCancelable(false);
      AlertDialog dialog = builder.create();
      closeButton.setOnClickListener(new DialogCloseListener(dialog, 8));
      // The transparent window background lets the inflated layout's own background show in place
      // of the default dialog frame.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
   }

   public static final boolean hasSufficientBalance(Context context, int amount) {
      // Parses the stored balance, or "0" if none is stored; a value that isn't numeric makes
      // Double.parseDouble throw NumberFormatException. Returns true when amount is at most the
      // balance: a balance of "100.5" with an amount of 100 gives true, and an amount of 101 gives
      // false.
      double walletBalance = Double.parseDouble(context.getSharedPreferences("cuevasoft", 0).getString("wallet", "0"));
      return !((double)amount > walletBalance);
   }

   public static final String getBalanceAfterDeduction(Context context, int amount) {
      double walletBalance = Double.parseDouble(context.getSharedPreferences("cuevasoft", 0).getString("wallet", "0"));
      // The result may be negative and is rendered by Java's double-to-string conversion. A
      // balance of 200 with an amount of 50 gives "150.0", and a balance of 30 with an amount of
      // 50 gives "-20.0".
      double afterDeduction = walletBalance - (double)amount;
      return afterDeduction + "";
   }

   public static final String getWalletBalance(Context context) {
      return context.getSharedPreferences("cuevasoft", 0).getString("wallet", "0");
   }

   // The app's download link, as stored from the server; the site itself until one is stored.
   public static final String getAppLink(Context context) {
      return context.getSharedPreferences("cuevasoft", 0).getString("share_link", BASE_URL);
   }

   public static final String getWhatsappLink(Context context) {
      String link = "http://wa.me/";
      // numbers stored without a country code get the Indian prefix
      if (!context.getSharedPreferences("cuevasoft", 0).getString("whatsapp", "").contains("+91")) {
         link = link + "+91";
      }

      link = link + context.getSharedPreferences("cuevasoft", 0).getString("whatsapp", "");
      return link;
   }

   static {
      API_URL = androidx.activity.p_2.concat(BASE_URL, "/api2/");
      // Bets go to the same API.
      BET_BASE_URL = API_URL;
   }
}
