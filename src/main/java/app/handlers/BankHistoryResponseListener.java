/*
 * Turns a successful bank-history reply into the screen's list. It parses the JSON body and copies
 * each entry of its "data" array into eleven parallel string lists. Those lists go to a
 * BankHistoryAdapter, which is installed on the screen's RecyclerView with a one-column grid. The
 * progress dialog is hidden before parsing, so it closes whether parsing succeeds or fails.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankHistoryResponseListener implements Response.Listener {

    public final bank_history bankHistory;

    public BankHistoryResponseListener(bank_history bankHistory) {
        this.bankHistory = bankHistory;
    }

    @Override
    public void onResponse(Object result) {
        // Volley's raw listener hands over an Object, and the cast relies on the request having
        // been a StringRequest. Only JSONException is caught below, so a non-String result throws
        // out of this method.
        String response = (String) result;
        bankHistory.progressDialog.hideProgress();
        try {
            JSONObject obj = new JSONObject(response);

            // The lists are parallel: index i of every list belongs to the same entry. Each list
            // must therefore get exactly one value per loop pass, or rows would mix data from
            // different entries.
            ArrayList<String> accountNumbers = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> upis = new ArrayList<>();
            ArrayList<String> ifscs = new ArrayList<>();
            ArrayList<String> banks = new ArrayList<>();
            ArrayList<String> paytms = new ArrayList<>();
            ArrayList<String> phonepes = new ArrayList<>();
            ArrayList<String> gpays = new ArrayList<>();
            ArrayList<String> branches = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();

            JSONArray dataDayArray = obj.getJSONArray("data");

            // getString throws JSONException when a key is missing, which abandons the whole loop,
            // so no partial list is shown. An empty "data" array gives an adapter with zero rows.
            for (int j = 0; dataDayArray.length() > j; j++) {
                String date;
                JSONObject dayArrayObject = dataDayArray.getJSONObject(j);

                date = dayArrayObject.getString("date");
                dates.add(date);

                String account_number = dayArrayObject.getString("acno");
                accountNumbers.add(account_number);

                String name = dayArrayObject.getString("name");
                names.add(name);

                String upi = dayArrayObject.getString("upi");
                upis.add(upi);

                String ifsc = dayArrayObject.getString("ifsc");
                ifscs.add(ifsc);

                String bank = dayArrayObject.getString("bank");
                banks.add(bank);

                String paytm = dayArrayObject.getString("paytm");
                paytms.add(paytm);

                String phonepe = dayArrayObject.getString("phonepe");
                phonepes.add(phonepe);

                String gpay = dayArrayObject.getString("gpay");
                gpays.add(gpay);

                String branch = dayArrayObject.getString("branch");
                branches.add(branch);

                String status = dayArrayObject.getString("status");
                statuses.add(status);
            }

            // All arguments are String lists, so a swapped argument still compiles but would put
            // values under the wrong field on screen.
            BankHistoryAdapter bankHistoryAdapter = new BankHistoryAdapter(bankHistory, accountNumbers, names, upis, ifscs, banks, paytms, phonepes, gpays, branches, statuses, dates);
            bankHistory.recyclerView.setLayoutManager(new GridLayoutManager(bankHistory, 1));
            bankHistory.recyclerView.setAdapter(bankHistoryAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            // After a parse failure no new adapter is set, so the RecyclerView keeps whatever it
            // showed before.
            bankHistory.progressDialog.hideProgress();
        }
    }
}
