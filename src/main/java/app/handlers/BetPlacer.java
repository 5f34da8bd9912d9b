/*
 * Sends one bet to the server as a form POST to "place-bet" under the bet base URL, with a loading
 * dialog shown until a reply or an error arrives. The form fields come from the arguments plus the
 * session stored in the "cuevasoft" preferences. A reply goes to ReplyCallbacks, which gets the
 * same dialog. A network error prints the stack trace, hides the dialog and shows a short
 * connectivity toast.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import app.dispatch.ReplyCallbacks;

public final class BetPlacer {
    public static void placeBet(
            Context context,
            String number,
            String amount,
            String types,
            String timing,
            String market,
            String specialGame) {
        String betBaseUrl = ApiUtils.BET_BASE_URL;
        StringBuilder sb = new StringBuilder();
        sb.append(betBaseUrl);
        sb.append("place-bet");
        String sbstring = sb.toString();
        // The context must be an AppCompatActivity, because any other Context fails this cast
        // before the request is built.
        LoadingDialog loadingDialog = new LoadingDialog((AppCompatActivity) context);
        loadingDialog.showProgress();
        // Each call builds its own request queue, and no queue is shared between bets.
        RequestQueue queue = Volley.newRequestQueue(context);
        // Method 1 is POST.
        Request<String> request = new StringRequest(
                1,
                sbstring,
                new ReplyCallbacks(loadingDialog, 8, context),
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        loadingDialog.hideProgress();
                        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public final Map<String, String> getParams() {
                // The form is built when Volley asks for the body, so the values are the ones
                // captured when placeBet was called.
                HashMap hashMap = new HashMap();
                hashMap.put("number", number);
                hashMap.put("amount", amount);
                hashMap.put("market", market);
                hashMap.put("types", types);
                hashMap.put("specialGame", specialGame);
                // An empty timing is left out of the form altogether, while the other five fields
                // are always sent, even when they are empty.
                if (!timing.isEmpty()) {
                    hashMap.put("timing", timing);
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "cuevasoft",
                        0);
                // With no stored session, this value is null.
                hashMap.put("session", sharedPreferences.getString("session", null));
                // This is put last, so it holds the string form of every field put before it,
                // including the session.
                hashMap.put("params", hashMap.toString());
                return hashMap;
            }
        };
        request.setRetryPolicy(new m0.RequestRetryPolicy(0));
        queue.add(request);
    }
}
