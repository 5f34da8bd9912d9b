/*
 * Routes many unrelated callback interfaces through one object: the constructor stores a kind
 * number and a target, and each interface method casts the target to the type it expects. Where
 * several uses share one method, a switch on kind picks the body. Activity result callbacks call
 * onResultOk on the owning screen only when the result code is -1, which is Activity.RESULT_OK.
 * Volley listeners either parse a JSON body into the main screen or the result history list, or
 * hide a progress dialog and show a connectivity toast on error. The kind passed in must match the
 * target's class, because a mismatch only shows up as a ClassCastException when the callback
 * fires.
 */
package m0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import app.handlers.ApiUtils;
import app.handlers.DialogDismissListener;
import app.handlers.HistoryAdapter;
import app.handlers.ImageSliderAdapter;
import app.handlers.ItemData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

/**
 * Each method reads only kind and target, so an instance carries no other state and is fully set
 * up by the constructor at the end of the class.
 */
public final class ScreenCallbacks implements m1.n_2.a_2, m1.f_2, b2.i_2.c_2.a_2, SynchronizationGuard.CriticalSection, c6.o.a_2, OnCompleteListener, ActivityResultCallback, Response.Listener, Response.ErrorListener {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * The concrete class of this object depends on kind and is checked only by the cast inside
     * each method.
     */
    public final Object target;
    /**
     * As the critical section passed to a SynchronizationGuard, it takes every TransportContext
     * from task.b.o() and passes each one, with the value 1, to task.c.a. It returns null because
     * the section has no result.
     */
    @Override
    public final Object execute() {
        b6.l_2 task = (b6.l_2) target;
        for (TransportContext event : task.b.o()) {
            task.c.a(event, 1);
        }
        return null;
    }
    @Override
    public final void accept(Object value) {
        switch (kind) {
            // Kind 2 keeps an Exception as its target and hands it to the received object's e
            // method.
            case 2: {
                Exception e = (Exception) target;
                ((t1.f_2.a_2) value).e(e);
                return;
            }
            default: {
                y2.j_2 source = (y2.j_2) target;
                y2.b_2 holder = (y2.b_2) value;
                source.getClass();
                long elapsed = holder.b;
                source.getClass();
                throw null;
            }
        }
    }
    @Override
    public final Object apply(Object value) {
        // Deletes every row of log_event_dropped and then writes the value of store.r.a() into
        // last_metrics_upload_ms. That value is joined into the SQL text rather than bound as a
        // parameter. Returns null because the function has no result.
        c6.o store = (c6.o) target;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding logger = c6.o.v;
        store.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.r.a()).execute();
        return null;
    }
    @Override
    public final void b(Object value) {
        // The stored payload is passed to the received object's t method; nothing is returned.
        l1.b_2 payload = (l1.b_2) target;
        ((j1.d0_2.c_2) value).t(payload);
    }
    @Override
    public final void onActivityResult(Object value) {
        // Each case casts target to the screen registered under that kind and reacts only to
        // RESULT_OK (-1), so cancelled and other results are ignored. Kinds not listed here,
        // including any unknown value, fall to the starline_markets case, and a target of another
        // type then throws ClassCastException.
        switch (kind) {
            case 9: {
                final DelhiJodiMarkets markets = (DelhiJodiMarkets)target;
                final ActivityResult activityResult = (ActivityResult) value;
                // The getClass() call throws a NullPointerException at this point if target is
                // null, before the result code is read.
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 10: {
                final FamilySangam markets = (FamilySangam)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 12: {
                final OddEven markets = (OddEven)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 14: {
                final SpMotor markets = (SpMotor)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 16: {
                final Videos markets = (Videos)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 18: {
                final choice_pana_spdp markets = (choice_pana_spdp)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 19: {
                final crossing markets = (crossing)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 21: {
                final games markets = (games)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 22: {
                final howot markets = (howot)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 23: {
                final ledger markets = (ledger)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 25: {
                final my_bids markets = (my_bids)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            case 27: {
                final rate markets = (rate)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
                return;
            }
            default: {
                final starline_markets markets = (starline_markets)target;
                final ActivityResult activityResult = (ActivityResult) value;
                markets.getClass();
                if (activityResult.getResultCode() == -1) {
                    markets.onResultOk();
                }
            }
            return;
        }
    }
    @Override
    public final void onResponse(Object value) {
        // Kind 11 fills the main screen from its home-data response; every other kind fills the
        // ResultHistory list.
        switch (kind) {
            case 11: {
                String response = (String)value;
                final MainActivity activity = (MainActivity)target;
                activity.getClass();
                Log.e("response", response);

                try {
                    JSONObject obj = new JSONObject(response);

                    // An explicit auth of false stops before any preference or view is touched. A
                    // response without an auth key is handled as authorised.
                    if (obj.has("auth") && !obj.getBoolean("auth")) {
                        ApiUtils.showErrorDialog(activity, obj);
                        return;
                    }

                    if (obj.has("data")) {
                        JSONArray jArray = obj.getJSONArray("data");
                        // Each data entry is stored under its data_key in the cuevasoft
                        // preferences. recreate() then asks for the activity to be rebuilt, but
                        // this method keeps running on the current instance afterwards.
                        SharedPreferences.Editor token = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                        for (int i = 0; jArray.length() > i; i++) {
                            JSONObject obj2 = jArray.getJSONObject(i);
                            token.putString(obj2.getString("data_key"), obj2.getString("data")).apply();
                        }

                        activity.recreate();
                    }

                    // wallet is required: without it a JSONException skips every step below and
                    // goes to showErrorDialog. This editor is reused later for the popup marker.
                    SharedPreferences.Editor wallet = activity.preferences.edit();
                    wallet.putString("wallet", obj.getString("wallet")).apply();
                    activity.walletText.setText(obj.getString("wallet"));
                    // The six lists are parallel, with one entry per market at the same index.
                    // They are cleared together and refilled in one loop so the adapter reads
                    // matching positions.
                    activity.marketNames.clear();
                    activity.marketResults.clear();
                    activity.openStatuses.clear();
                    activity.openTimes.clear();
                    activity.closeTimes.clear();
                    activity.closeStatuses.clear();

                    // A missing result key throws here, which leaves the lists empty and leads to
                    // the error dialog below.
                    JSONArray result = obj.getJSONArray("result");
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject obj2 = result.getJSONObject(i);
                        activity.openTimes.add(obj2.getString("open_time"));
                        activity.closeTimes.add(obj2.getString("close_time"));
                        activity.marketNames.add(obj2.getString("market"));
                        activity.marketResults.add(obj2.getString("result"));
                        activity.openStatuses.add(obj2.getString("is_open"));
                        activity.closeStatuses.add(obj2.getString("is_close"));
                    }

                    activity.marketAdapter.notifyDataSetChanged();

                    if (obj.has("images")) {
                        // A new slider adapter is built for each response, so images from earlier
                        // responses are not kept.
                        activity.sliderAdapter = new ImageSliderAdapter(activity);
                        JSONArray images = obj.getJSONArray("images");
                        for (int a = 0; a < images.length(); a++) {
                            JSONObject obj2 = images.getJSONObject(a);
                            ItemData sliderItem = new ItemData();
                            sliderItem.first = obj2.getString("image");
                            // The second and third fields both receive the same data string.
                            sliderItem.third = obj2.getString("data");
                            sliderItem.second = obj2.getString("data");
                            activity.sliderAdapter.images.add(sliderItem);
                            activity.sliderAdapter.notifyDataSetChanged();
                        }

                        activity.sliderView.setSliderAdapter(activity.sliderAdapter);
                        activity.sliderView.setVisibility(View.VISIBLE);
                    } else {
                        activity.sliderView.setVisibility(View.GONE);
                    }

                    if (obj.has("msgs")) {
                        JSONObject msg = obj.getJSONObject("msgs");
                        // Each popup message is shown only once per id.
                        if (activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("msg" + msg.getString("id"), "").isEmpty()) {
                            // The shown marker is saved before the dialog is built. A missing
                            // image_msg or text_msg key therefore still marks the message as done,
                            // even though its dialog never appears.
                            wallet.putString("msg" + msg.getString("id"), "done").apply();
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            View view = LayoutInflater.from(activity).inflate(R.layout.popup_msg, null);
                            ImageView imageView = view.findViewById(R.id.img);
                            TextView textView = view.findViewById(R.id.msg);
                            View ok = view.findViewById(R.id.close);
                            Log.e("imgs", msg.getString("image_msg"));
                            // An empty image_msg hides the image and an empty text_msg hides the
                            // text. Both keys must be present, or the JSONException path runs.
                            if (msg.getString("image_msg").isEmpty()) {
                                imageView.setVisibility(View.GONE);
                            } else {
                                Glide.with(activity).load(msg.getString("image_msg")).into(imageView);
                                imageView.setVisibility(View.VISIBLE);
                            }
                            if (msg.getString("text_msg").isEmpty()) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setText(msg.getString("text_msg"));
                                textView.setVisibility(View.VISIBLE);
                            }
                            builder.setView(view);
                            // Because the dialog is not cancelable, back presses and outside taps
                            // do not close it.
                            builder.setCancelable(false);
                            AlertDialog alertDialog = builder.create();
                            ok.setOnClickListener(new DialogDismissListener(alertDialog, 2));
                            //noinspection DataFlowIssue
                            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alertDialog.show();
                        }
                    }
                    // new_notification is compared as the string "1". Any other value, such as
                    // "0", makes the dot INVISIBLE, so it keeps its layout space.
                    if (obj.getString("new_notification").equals("1")) {
                        activity.notificationDot.setVisibility(View.VISIBLE);
                    } else {
                        activity.notificationDot.setVisibility(View.INVISIBLE);
                    }
                    // For example, a pending_message of 3 shows the badge with the text "3"; a
                    // value of 0 or less hides it.
                    if (obj.getInt("pending_message") > 0) {
                        activity.messageBadge.setVisibility(View.VISIBLE);
                        activity.messageBadge.setText("" + obj.getInt("pending_message"));
                    } else {
                        activity.messageBadge.setVisibility(View.INVISIBLE);
                    }
                    // On the first successful load the refresh layout is still GONE, so the
                    // loading view is swapped for it. Later refreshes only stop the spinner.
                    if (activity.swipeRefresh.isRefreshing()) {
                        activity.swipeRefresh.setRefreshing(false);
                    }
                    if (activity.swipeRefresh.getVisibility() == View.GONE) {
                        activity.loadingView.setVisibility(View.GONE);
                        activity.swipeRefresh.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // showErrorDialog gets the response parsed again. A body that is not JSON at all
                    // fails a second time and gets the generic error.
                    try {
                        ApiUtils.showErrorDialog(activity, new JSONObject(response));
                    } catch (JSONException inner) {
                        ApiUtils.showErrorDialog(activity, new JSONObject());
                    }
                }
                return;
            }
            default: {
                int i = 0;
                String response = (String)value;
                final ResultHistory markets = (ResultHistory)target;
                markets.getClass();
                Log.e("res", response);
                // The progress indicator is hidden before parsing, so it goes away whether the
                // body parses or not.
                markets.loadingDialog.hideProgress();

                try {
                    JSONObject jObj = new JSONObject(response);
                    final ArrayList array = new ArrayList();
                    final ArrayList res = new ArrayList();
                    // When the results key is missing, the list is shown empty rather than treated
                    // as an error.
                    if (jObj.has("results")) {
                        JSONArray jsonArray = jObj.getJSONArray("results");
                        for (; jsonArray.length() > i; i++) {
                            JSONObject Jobj = jsonArray.getJSONObject(i);
                            array.add(Jobj.getString("market"));
                            res.add(Jobj.getString("result"));
                        }
                    }
                    // The adapter receives two parallel lists: market names and results at
                    // matching indexes.
                    HistoryAdapter adapter = new HistoryAdapter(array, res);
                    markets.recyclerView.setLayoutManager(new GridLayoutManager(markets, 1));
                    markets.recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    // On bad JSON the list is still reset to an empty adapter, so old rows
                    // disappear before the error dialog shows.
                    final ArrayList array = new ArrayList();
                    final ArrayList res = new ArrayList();
                    HistoryAdapter adapter = new HistoryAdapter(array, res);
                    androidx.fragment.app.t0_2.useGrid(1, markets.recyclerView);
                    markets.recyclerView.setAdapter(adapter);
                    e.printStackTrace();
                    markets.loadingDialog.hideProgress();
                    try {
                        ApiUtils.showErrorDialog(markets, new JSONObject(response));
                    } catch (JSONException inner) {
                        ApiUtils.showErrorDialog(markets, new JSONObject());
                    }
                }
            }
        }
    }
    @Override
    public final void onErrorResponse(final VolleyError error) {
        // Every kind hides the screen's progress dialog and shows the same connectivity toast,
        // whatever the VolleyError holds. The login screen uses its loadingDialog field and the
        // others use progressDialog. Unlisted kinds fall to the notice case.
        switch (kind){
            case 17: {
                final Wallet markets = (Wallet)target;
                markets.getClass();
                error.printStackTrace();
                markets.progressDialog.hideProgress();
                Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 20: {
                final earn markets = (earn)target;
                markets.getClass();
                error.printStackTrace();
                markets.progressDialog.hideProgress();
                Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 24: {
                final login markets = (login)target;
                markets.getClass();
                error.printStackTrace();
                markets.loadingDialog.hideProgress();
                Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                final notice markets = (notice)target;
                markets.getClass();
                error.printStackTrace();
                markets.progressDialog.hideProgress();
                Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Works out the display's frame period in nanoseconds as 1e9 divided by the refresh rate,
     * stores it in helper.k, and stores 80% of it in helper.l. For example, 60 Hz gives 16,666,666
     * in k and 16,666,666 * 80 / 100 = 13,333,332 in l.
     */
    public final void f(Display display) {
        b2.i_2 helper = (b2.i_2)(target);
        helper.getClass();
        long refreshDurationNs;
        if (display != null) {
            long refreshRate = (long) (1_000_000_000d / display.getRefreshRate());
            // Multiplying before dividing keeps the integer result exact to the nanosecond,
            // instead of dropping the fraction of 0.8.
            refreshDurationNs = refreshRate * 80 / 100;
            helper.k = refreshRate;
        } else {
            m1.o.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            refreshDurationNs = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
        helper.l = refreshDurationNs;
    }
    @Override
    public final void onComplete(Task value) {
        // The completed task's result and success are not looked at; the stored Intent is always
        // passed on to j9.f0_2.a.
        Intent intent = (Intent)target;
        j9.f0_2.a(intent);
    }
    /**
     * Nothing checks up front that kind agrees with the class each method casts target to; a
     * mismatch only fails when that method runs.
     */
    public ScreenCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
