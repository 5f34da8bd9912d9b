/*
 * Fills the transactions screen from a server reply. It hides the progress dialog, then reads
 * date, amount, remark and type from each entry of the JSON "data" array into four parallel lists.
 * The lists go to a TransactionStatusAdapter on a one-column grid. A reply without that structure
 * is passed to ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.transactions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionsResponseListener implements Response.Listener {

    public final transactions activity;

    public TransactionsResponseListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        // Logs the whole reply at error level under the tag "res".
        Log.e("res", response);
        activity.progressDialog.hideProgress();
        try {
            JSONObject obj = new JSONObject(response);

            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> remarks = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> types = new ArrayList<>();

            JSONArray dataDayArray = obj.getJSONArray("data");

            for (int j = 0; dataDayArray.length() > j; j++) {
                JSONObject dayArrayObject = dataDayArray.getJSONObject(j);

                String date = dayArrayObject.getString("date");
                dates.add(date);

                String amount = dayArrayObject.getString("amount");
                amounts.add(amount);

                String remark = dayArrayObject.getString("remark");
                remarks.add(remark);

                String type = dayArrayObject.getString("type");
                types.add(type);
            }

            // The lists were filled in the order date, amount, remark, type, but the adapter takes
            // them as dates, remarks, amounts, types; only this argument order decides how they
            // are used.
            TransactionStatusAdapter transactionAdapter = new TransactionStatusAdapter(dates, remarks, amounts, types);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(transactionAdapter);

        } catch (JSONException e) {
            // Valid JSON that has no "data" array, such as a server error object, lands here and
            // is passed whole to the error dialog.
            Object baseUrl = ApiUtils.BASE_URL;
            try {
                // A response that is not JSON at all fails this parse too, and gets the generic
                // error dialog.
                ApiUtils.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException ex) {
                ApiUtils.showErrorDialog(activity, new JSONObject());
            }
            e.printStackTrace();
            activity.progressDialog.hideProgress();
        }
    }
}
