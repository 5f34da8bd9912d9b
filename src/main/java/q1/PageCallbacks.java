/*
 * Bundles many unrelated callback interfaces into one class: the int kind chooses, inside each
 * callback method, which branch runs and what type the single payload is cast to. Both values are
 * fixed by the constructor, and later calls from libraries or activities are sent to the branch
 * for that kind. The apply path either posts a gzip-compressed JSON log batch over HTTP and turns
 * the reply into a status object, or reports dropped events read from a cursor. The other methods
 * refresh screens after an activity result, report network errors, render fetched content, or
 * store a flag once a task finishes.
 */
package q1;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_games;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m1.n_2;

import app.handlers.ApiUtils;
import app.handlers.SplashResponseListener;
import app.handlers.TransactionStatusAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In every method a kind that is not listed in its switch falls to the default branch, so the
 * payload must match that branch's type or the cast throws ClassCastException.
 */
public final class PageCallbacks implements n_2.a_2, j0_2.e, w1.x_2.a_2, SynchronizationGuard.CriticalSection, c6.o.a_2, OnCompleteListener, ActivityResultCallback, Response.ErrorListener, Response.Listener {
    /**
     * Chooses the branch in every switch below; it is final, so one instance always takes the same
     * branch of a given method.
     */
    public final int kind;
    /**
     * Cast differently by each branch, so its real type must agree with the kind given to the
     * constructor.
     */
    public final Object payload;

    public PageCallbacks(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        // The wrapper lets the checked exceptions from stream and network code leave apply without
        // a throws clause; see sneakyThrow.
        try {
            switch (this.kind) {
                // Kind 5: obj supplies the target URL in a, the log batch in b and an optional API
                // key in c. The result holds a response code, an optional redirect URL and a wait
                // time in milliseconds.
                case 5:
                    t5.b_2 transportBackend = (t5.b_2) this.payload;
                    t5.b_2.a_2 request = (t5.b_2.a_2) obj;
                    URL url = request.a;
                    String version = "3.1.8";
                    String requestTag = z5.a_2.c("CctTransportBackend");
                    // Level 4 is Log.INFO, so the request URL is logged only when INFO logging is
                    // enabled for the tag.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", new Object[]{url}));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the payload's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are returned to the caller
                    // with their Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{version}));
                    // The request body is gzip-compressed JSON, and a gzip reply is accepted and
                    // unpacked below when its header says so.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when a key was given; a null key sends nothing.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                y8.d_2 encoderBuilder = transportBackend.a;
                                BatchedLogRequest logRequest = request.b;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                y8.e encodingOptions = encoderBuilder.a;
                                // The JSON writer takes the four options of the payload's encoder
                                // and writes the whole batch into the buffered gzip stream. The
                                // stream is closed only after that, and closing it ends the
                                // compressed body.
                                y8.f_2 jsonWriter = new y8.f_2(bufferedWriter, encodingOptions.a, encodingOptions.b, encodingOptions.c, encodingOptions.d);
                                jsonWriter.f(logRequest);
                                jsonWriter.h();
                                jsonWriter.b.flush();
                            } catch (Throwable writeError) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                                throw writeError;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable streamError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        z5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new t5.b_2.b_3(500, (URL) null, 0L);
                    } catch (EncodingException | IOException e) {
                        z5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new t5.b_2.b_3(400, (URL) null, 0L);
                    }
                    // From here on exceptions are not caught locally and leave apply through
                    // sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = z5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
                    }
                    String headerField = httpURLConnection.getHeaderField("Content-Type");
                    z5.a_2.a(headerField, "CctTransportBackend", "Content-Type: %s");
                    z5.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: a 307 returns (307, Location URL, 0) and a 503 returns (503, null,
                    // 0). Only a 200 reads the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new t5.b_2.b_3(responseCode, (URL) null, 0L);
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        t5.b_2.b_3 response;
                        try {
                            InputStream bodyStream;
                            // The body is unzipped only when the header is exactly "gzip"; any
                            // other value, or no header, is read as plain text.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                bodyStream = new GZIPInputStream(inputStream);
                            } else {
                                bodyStream = inputStream;
                            }
                            try {
                                // Only the next-request wait time is kept from the parsed reply,
                                // as the third value of the result.
                                response = new t5.b_2.b_3(responseCode, (URL) null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).getNextRequestWaitMillis());
                            } catch (Throwable readError) {
                                if (bodyStream != null) {
                                    try {
                                        bodyStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (bodyStream != null) {
                                bodyStream.close();
                            }
                        } catch (Throwable inputError) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    inputError.addSuppressed(closeError);
                                }
                            }
                            throw inputError;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                    String location = httpURLConnection.getHeaderField("Location");
                    // The redirect target comes from the Location header and is handed back
                    // without being followed.
                    return new t5.b_2.b_3(responseCode, new URL(location), 0L);
                // Any other kind: the payload is an event store and obj a cursor whose column 0 is
                // a count and column 1 a source name. Each row is reported as dropped for reaching
                // max retries.
                default:
                    c6.o eventStore = (c6.o) this.payload;
                    Cursor cursor = (Cursor) obj;
                    // An empty cursor reports nothing, and the method returns null.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String source = cursor.getString(1);
                        eventStore.w(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, source);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // This ignores kind, so the payload must be a ClientHealthMetricsStore whenever this method is used.
        return ((ClientHealthMetricsStore) this.payload).loadClientMetrics();
    }

    /**
     * Each branch refreshes its screen only when the launched activity returned -1, which is
     * Activity.RESULT_OK; a cancelled or other result does nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 10:
                GameHistory gameHistory = (GameHistory) this.payload;
                ActivityResult historyResult = (ActivityResult) obj;
                if (historyResult.getResultCode() == -1) {
                    gameHistory.refresh();
                    return;
                }
                return;
            case 11:
                GameSelection gameSelection = (GameSelection) this.payload;
                ActivityResult selectionResult = (ActivityResult) obj;
                if (selectionResult.getResultCode() == -1) {
                    gameSelection.refresh();
                    return;
                }
                return;
            case 15:
                WithdrawDetails withdrawDetails = (WithdrawDetails) this.payload;
                ActivityResult withdrawResult = (ActivityResult) obj;
                if (withdrawResult.getResultCode() == -1) {
                    withdrawDetails.refresh();
                    return;
                }
                return;
            case 16:
                bank_history bankHistory = (bank_history) this.payload;
                ActivityResult bankResult = (ActivityResult) obj;
                if (bankResult.getResultCode() == -1) {
                    bankHistory.refresh();
                    return;
                }
                return;
            case 21:
                main_bulk mainBulk = (main_bulk) this.payload;
                ActivityResult bulkResult = (ActivityResult) obj;
                if (bulkResult.getResultCode() == -1) {
                    mainBulk.refresh();
                    return;
                }
                return;
            case 22:
                notice noticeActivity = (notice) this.payload;
                ActivityResult noticeResult = (ActivityResult) obj;
                if (noticeResult.getResultCode() == -1) {
                    noticeActivity.refresh();
                    return;
                }
                return;
            case 23:
                passbook passbookActivity = (passbook) this.payload;
                ActivityResult passbookResult = (ActivityResult) obj;
                if (passbookResult.getResultCode() == -1) {
                    passbookActivity.refresh();
                    return;
                }
                return;
            case 24:
                profile profileActivity = (profile) this.payload;
                ActivityResult profileResult = (ActivityResult) obj;
                if (profileResult.getResultCode() == -1) {
                    profileActivity.refresh();
                    return;
                }
                return;
            // Besides the starline screen, this branch also gets every kind not listed above.
            default:
                starline_games starlineGames = (starline_games) this.payload;
                ActivityResult starlineResult = (ActivityResult) obj;
                if (starlineResult.getResultCode() == -1) {
                    starlineGames.refresh();
                    return;
                }
                return;
        }
    }

    /**
     * All four branches do the same steps: print the error, hide that screen's progress dialog and
     * show a short toast. Only the payload type and the dialog field differ.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 13:
                Notifications notifications = (Notifications) this.payload;
                error.printStackTrace();
                notifications.progressDialog.hideProgress();
                Toast.makeText(notifications, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 17:
                deposit_money depositMoney = (deposit_money) this.payload;
                error.printStackTrace();
                depositMoney.loadingDialog.hideProgress();
                Toast.makeText(depositMoney, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                earn earnActivity = (earn) this.payload;
                error.printStackTrace();
                earnActivity.progressDialog.hideProgress();
                Toast.makeText(earnActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                howot howotActivity = (howot) this.payload;
                error.printStackTrace();
                howotActivity.progressDialog.hideProgress();
                Toast.makeText(howotActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            // Kind 14; any other kind treats the response as ledger data.
            case 14:
                Videos videos = (Videos) this.payload;
                String videosResponse = (String) obj;
                videos.loadingDialog.hideProgress();
                try {
                    // The "content" string is loaded as HTML with no base URL. If the key is
                    // missing, the same response is shown through the error dialog instead. If the
                    // response is not JSON at all, the second parse also fails and the generic
                    // error is shown.
                    videos.webView.loadDataWithBaseURL((String) null, new JSONObject(videosResponse).getString("content"), "text/html", "utf-8", (String) null);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    videos.loadingDialog.hideProgress();
                    try {
                        ApiUtils.showErrorDialog(videos, new JSONObject(videosResponse));
                        return;
                    } catch (JSONException parseError) {
                        ApiUtils.showErrorDialog(videos, new JSONObject());
                        return;
                    }
                }
            default:
                // The expected body is an object whose "data" array holds entries with date,
                // amount, remark and type. The four lists are filled in step, so index i of each
                // list belongs to the same entry.
                ledger ledgerActivity = (ledger) this.payload;
                String ledgerResponse = (String) obj;
                Log.e("edsa", "efsdc" + ledgerResponse);
                ledgerActivity.loadingDialog.hideProgress();
                try {
                    JSONObject response = new JSONObject(ledgerResponse);
                    ArrayList types = new ArrayList();
                    ArrayList dates = new ArrayList();
                    ArrayList remarks = new ArrayList();
                    ArrayList amounts = new ArrayList();
                    JSONArray data = response.getJSONArray("data");
                    int index = 0;
                    // Example: a data array of 2 entries leaves 2 values in each list; an empty
                    // array gives an empty adapter.
                    while (data.length() > index) {
                        JSONObject entry = data.getJSONObject(index);
                        dates.add(entry.getString("date"));
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                        types.add(entry.getString("type"));
                        index++;
                    }
                    TransactionStatusAdapter transactionAdapter2 = new TransactionStatusAdapter(dates, remarks, amounts, types);
                    // A grid with one column shows the rows as a single vertical list.
                    ledgerActivity.recyclerView.setLayoutManager(new GridLayoutManager(ledgerActivity, 1));
                    ledgerActivity.recyclerView.setAdapter(transactionAdapter2);
                    transactionAdapter2.notifyDataSetChanged();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ledgerActivity.loadingDialog.hideProgress();
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 2 pass a value to i0 on obj, taken either from the payload itself or from its
     * this$0.N field. Any other kind only calls getClass, which throws NullPointerException when
     * obj is null.
     */
    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((j1.d0_2.c_2) obj).i0((j1.w_2) this.payload);
                return;
            case 2:
                ((j1.d0_2.c_2) obj).i0(((f0_2.b_2) this.payload).this$0.N);
                return;
            default:
                ((r1.b_2) obj).getClass();
                return;
        }
    }

    /**
     * The task is never inspected, so each branch runs whether the task succeeded, failed or was
     * cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Kind 9 sets a null result on the payload's b field.
            case 9:
                ((j9.h0_2.a_2) this.payload).b.trySetResult(null);
                return;
            // The "result" flag is stored as the string "1". Preferences apply writes in the
            // background, so the call returns at once.
            case 12:
                ((MainActivity) this.payload).preferences.edit().putString("result", "1").apply();
                return;
            // Stores the same flag, then subscribes to the "starline" messaging topic and hands
            // the subscription's outcome to a listener bound to this splash screen.
            default:
                splash splashActivity = (splash) this.payload;
                splashActivity.prefs.edit().putString("result", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SplashResponseListener(splashActivity));
                return;
        }
    }

    // Rethrows checked exceptions without declaring them, since apply() cannot declare any.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // passes through unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) and satisfy the compiler.
        throw (T) thrown;
    }
}
