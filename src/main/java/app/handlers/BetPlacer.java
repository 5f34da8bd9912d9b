package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public final class BetPlacer {
    /**
     * Posts one bet with a progress dialog; the context must be the activity type the dialog
     * helper takes.
     */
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
        ProgressDialogHelper loadingDialog = new ProgressDialogHelper((f.d_2) context);
        loadingDialog.showProgress();
        x3.n_2 queue = y3.k_2.a(context);
        // Method 1 is POST.
        x3.m_2 request = new y3.i_2(
                1,
                sbstring,
                new r1.b0_2(loadingDialog, 8, context),
                new x3.o.a_2() {
                    @Override
                    public final void e(x3.s_2 volleyError) {
                        volleyError.printStackTrace();
                        loadingDialog.hideProgress();
                        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public final Map<String, String> m() {
                HashMap hashMap = new HashMap();
                hashMap.put("number", number);
                hashMap.put("amount", amount);
                hashMap.put("market", market);
                hashMap.put("types", types);
                hashMap.put("specialGame", specialGame);
                // Timing is sent only when non-empty; the other fields are always sent, even if
                // empty.
                if (!timing.isEmpty()) {
                    hashMap.put("timing", timing);
                }
                String BASE_URL = ApiUtils.BASE_URL;
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "cuevasoft",
                        0);
                // Null when no session has been stored.
                hashMap.put("session", sharedPreferences.getString("session", null));
                // Adds the map's own string form under "params", taken before that key is added,
                // so it lists every other field.
                hashMap.put("params", hashMap.toString());
                return hashMap;
            }
        };
        request.A = new m0.r_2(0);
        queue.a(request);
    }
}
