/*
 * Gathers many unrelated callbacks in one class. Each instance holds an int selector and a target
 * object that every callback casts to the type it needs. accept, onActivityResult, onErrorResponse
 * and onComplete switch on the selector; the other callbacks ignore it and assume one fixed target
 * type. Callbacks cover listener notifications, a store operation, timestamp-to-sample conversion,
 * recording dropped events from a cursor, and screen refreshes after a child activity returns. The
 * rest handle a deposit response, network errors, preference writes on task completion, and topic
 * and registration replies.
 */
package app.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.MediaInfo;
import app.common.ResultHolder;
import app.common.ResultRequest;
import app.dispatch.AnalyticsListener;
import app.extractor.SearchSeeker;
import app.extractor.StreamMetadata;
import app.handlers.ApiUtils;
import app.handlers.BetDialogClickListener;
import app.handlers.DepositDialogClickListener;
import app.handlers.LockApplication;
import app.messaging.RegistrationRpc;
import app.messaging.TopicOperation;
import app.messaging.TopicSubscriber;
import app.store.EventStore;
import app.store.StoreOperation;
import app.util.ListenerRegistry;
import app.util.MediaUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.language;

import java.io.IOException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

public final class ResultCallbacks implements ListenerRegistry.Consumer, SearchSeeker.TimestampConverter, SynchronizationGuard.CriticalSection, EventStore.EventQuery, SuccessContinuation, OnCompleteListener, ActivityResultCallback, Continuation, Response.ErrorListener, Response.Listener {
    /**
     * Chooses the branch in the four switch-based callbacks. Any value without its own case there
     * goes to that method's default branch.
     */
    public final int switchId;
    /**
     * Cast to a different type by each callback. A target of the wrong type makes the cast throw
     * ClassCastException.
     */
    public final Object target;

    public ResultCallbacks(int i, Object obj) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        return ((StoreOperation) this.target).perform();
    }

    /**
     * Case 0 sends a loading update and then the snapshot's loading flag, in that order. Cases 1
     * and 2 pass the target on unchanged. The default case only null-checks the listener and
     * notifies nothing.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.switchId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                PlayerStateSnapshot snapshot = (PlayerStateSnapshot) obj2;
                ResultRequest.Listener listener = (ResultRequest.Listener) obj;
                boolean isLoading = snapshot.isLoading;
                listener.onLoadingUpdate();
                listener.onIsLoadingChanged(snapshot.isLoading);
                return;
            case 1:
                ((ResultRequest.Listener) obj).onMediaInfoChanged((MediaInfo) obj2);
                return;
            case 2:
                ((ResultRequest.Listener) obj).onResultHolderChanged((ResultHolder) obj2);
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    /**
     * -1 is the standard Android RESULT_OK. Each listed case refreshes its target screen only on
     * that code and ignores cancelled or other results. Unlisted ids reach the default branch,
     * which needs a language target.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.switchId) {
            case 10:
                BettingGroup bettingGroup = (BettingGroup) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = BettingGroup.STATE;
                bettingGroup.getClass();
                if (activityResult.getResultCode() == -1) {
                    bettingGroup.refresh();
                    return;
                }
                return;
            case 11:
                CrossingJodi crossingJodi = (CrossingJodi) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = CrossingJodi.STATE;
                crossingJodi.getClass();
                if (activityResult2.getResultCode() == -1) {
                    crossingJodi.refresh();
                    return;
                }
                return;
            case 12:
                DelhiGames delhiGames = (DelhiGames) this.target;
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i3 = DelhiGames.STATE;
                delhiGames.getClass();
                if (activityResult3.getResultCode() == -1) {
                    delhiGames.refresh();
                    return;
                }
                return;
            case 14:
                DepositHistory depositHistory = (DepositHistory) this.target;
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = DepositHistory.STATE;
                depositHistory.getClass();
                if (activityResult4.getResultCode() == -1) {
                    depositHistory.refresh();
                    return;
                }
                return;
            case 16:
                RedBracket redBracket = (RedBracket) this.target;
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i5 = RedBracket.STATE;
                redBracket.getClass();
                if (activityResult5.getResultCode() == -1) {
                    redBracket.refresh();
                    return;
                }
                return;
            case 17:
                ResultHistory resultHistory = (ResultHistory) this.target;
                ActivityResult activityResult6 = (ActivityResult) obj;
                int i6 = ResultHistory.STATE;
                resultHistory.getClass();
                if (activityResult6.getResultCode() == -1) {
                    // This screen reloads through reloadResults instead of the refresh call the
                    // other cases use.
                    resultHistory.reloadResults();
                    return;
                }
                return;
            case 18:
                TransferCoin transferCoin = (TransferCoin) this.target;
                ActivityResult activityResult7 = (ActivityResult) obj;
                int i7 = TransferCoin.STATE;
                transferCoin.getClass();
                if (activityResult7.getResultCode() == -1) {
                    transferCoin.refresh();
                    return;
                }
                return;
            case 21:
                Wallet wallet = (Wallet) this.target;
                ActivityResult activityResult8 = (ActivityResult) obj;
                int i8 = Wallet.STATE;
                wallet.getClass();
                if (activityResult8.getResultCode() == -1) {
                    wallet.refresh();
                    return;
                }
                return;
            case 22:
                WithdrawRequests withdrawRequests = (WithdrawRequests) this.target;
                ActivityResult activityResult9 = (ActivityResult) obj;
                int i9 = WithdrawRequests.STATE;
                withdrawRequests.getClass();
                if (activityResult9.getResultCode() == -1) {
                    withdrawRequests.refresh();
                    return;
                }
                return;
            case 23:
                charts chartsVar = (charts) this.target;
                ActivityResult activityResult10 = (ActivityResult) obj;
                int i10 = charts.STATE;
                chartsVar.getClass();
                if (activityResult10.getResultCode() == -1) {
                    chartsVar.refresh();
                    return;
                }
                return;
            case 25:
                earn earnVar = (earn) this.target;
                ActivityResult activityResult11 = (ActivityResult) obj;
                int i11 = earn.STATE;
                earnVar.getClass();
                if (activityResult11.getResultCode() == -1) {
                    earnVar.refresh();
                    return;
                }
                return;
            case 26:
                fullsangam fullsangamVar = (fullsangam) this.target;
                ActivityResult activityResult12 = (ActivityResult) obj;
                int i12 = fullsangam.STATE;
                fullsangamVar.getClass();
                if (activityResult12.getResultCode() == -1) {
                    fullsangamVar.refresh();
                    return;
                }
                return;
            case 27:
                group_jodi group_jodiVar = (group_jodi) this.target;
                ActivityResult activityResult13 = (ActivityResult) obj;
                int i13 = group_jodi.STATE;
                group_jodiVar.getClass();
                if (activityResult13.getResultCode() == -1) {
                    group_jodiVar.refresh();
                    return;
                }
                return;
            case 28:
                halfsangam halfsangamVar = (halfsangam) this.target;
                ActivityResult activityResult14 = (ActivityResult) obj;
                int i14 = halfsangam.STATE;
                halfsangamVar.getClass();
                if (activityResult14.getResultCode() == -1) {
                    halfsangamVar.refresh();
                    return;
                }
                return;
            default:
                language languageActivity = (language) this.target;
                ActivityResult activityResult15 = (ActivityResult) obj;
                int i15 = language.STATE;
                languageActivity.getClass();
                // Continues only on RESULT_OK while LockApplication.locked is set.
                if (activityResult15.getResultCode() != -1 || !LockApplication.locked) {
                    return;
                }
                String str = ApiUtils.BASE_URL;
                SharedPreferences sharedPreferences = languageActivity.getSharedPreferences("cuevasoft", 0);
                // Missing keys read as "". The session dialog is skipped only when is_pin_asked is
                // exactly "true" and no mpin is stored.
                if (!sharedPreferences.getString("is_pin_asked", "").equals("true") || !sharedPreferences.getString("mpin", "").equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(languageActivity);
                    View inflate = LayoutInflater.from(languageActivity).inflate(R.layout.session_msg, null);
                    View closeView = (TextView) inflate.findViewById(R.id.close);
                    // The false argument is passed on to buildDialog as is. The close view's
                    // listener below receives this dialog.
                    Dialog dialog = p_2.buildDialog(builder, inflate, false);
                    closeView.setOnClickListener(new BetDialogClickListener(languageActivity, 16, dialog));
                    // Clearing the window background leaves only the inflated layout drawn.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                return;
        }
    }

    /**
     * Converts microseconds to a sample index, clamped to [0, totalSamples - 1]. Example:
     * 1,500,000 µs at 44,100 Hz gives 66,150, which becomes 49,999 when totalSamples is 50,000.
     */
    @Override
    public final long convert(long j) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        return MediaUtil.clamp((j * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    /**
     * For each cursor row, records the event in column 0, with the name in column 1, as dropped
     * because it was too old. Returns null, since the query result carries no value.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            LogEventDropped.Reason reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            eventStore.recordDropped(i, reason, string);
        }
        return null;
    }

    /**
     * Hides the progress dialog before parsing, so it is gone whatever the response holds.
     */
    @Override
    public final void onResponse(Object obj) {
        final deposit_money activity = (deposit_money) this.target;
        final String responseString = (String) obj;
        final SecureRandom secureRandom = deposit_money.random;
        activity.getClass();
        Log.e("edsa", "efsdc" + responseString);
        activity.loadingDialog.hideProgress();
        try {
            final JSONObject jSONObject = new JSONObject(responseString);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows starting MainActivity from
            // the application context. finish() then closes this screen.
            if (jSONObject.getBoolean("success")) {
                Toast.makeText(activity, "Coins added to wallet", 0).show();
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class).setFlags(268435456));
                activity.finish();
            } else if (jSONObject.has("msg")) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setTitle(jSONObject.getString("title"));
                builder.setMessage(jSONObject.getString("msg"));
                DepositDialogClickListener closeListener = new DepositDialogClickListener(activity);
                builder.setNegativeButton("Close", closeListener);
                builder.create().show();
            } else {
                String baseUrl = ApiUtils.BASE_URL;
                // A failure with no "msg" is shown through the shared error dialog helper.
                ApiUtils.showErrorDialog(activity, jSONObject);
            }
        } catch (JSONException e2) {
            // Malformed JSON or a missing field lands here and only prints the trace. Hiding the
            // progress dialog again does nothing further.
            e2.printStackTrace();
            activity.loadingDialog.hideProgress();
        }
    }

    /**
     * Id 19 dismisses a ProgressDialog and logs the response body when one exists. Any other id
     * treats the target as the video screen, hides its loader and shows a connectivity toast.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.switchId) {
            case 19:
                ((ProgressDialog) this.target).dismiss();
                volleyError.printStackTrace();
                // A timeout or a dropped connection carries no response.
                if (volleyError.networkResponse != null) Log.e("error", new String(volleyError.networkResponse.data));
                return;
            default:
                final Videos videos = (Videos) this.target;
                int i = Videos.STATE;
                videos.getClass();
                volleyError.printStackTrace();
                videos.loadingDialog.hideProgress();
                Toast.makeText(videos, "Check your internet connection", 0).show();
                return;
        }
    }

    /**
     * Writes a preference flag whether the task succeeded or failed. Id 13 sets the "delhi" key;
     * any other id resets "result" on the main screen.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.switchId) {
            case 13:
                ((DelhiJodiMarkets) this.target).preferences.edit().putString("delhi", "1").apply();
                return;
            default:
                ((MainActivity) this.target).preferences.edit().putString("result", "0").apply();
                return;
        }
    }

    /**
     * Schedules a topic operation tagged "U" for the topic string held in target, starts syncing,
     * and returns the scheduled task so callers can wait on it.
     */
    @Override
    public final Task then(Object obj) {
        String str = (String) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        subscriber.getClass();
        Task task = subscriber.scheduleOperation(new TopicOperation("U", str));
        subscriber.startSync();
        return task;
    }

    /**
     * The getResult call throws if the task failed. In a bundle, registration_id wins over
     * "unregistered"; without either, an "RST" error becomes INSTANCE_ID_RESET and any other error
     * text is thrown as is. No error at all, or a null bundle, becomes SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object then(Task resultValue) throws IOException {
        RegistrationRpc rpc = (RegistrationRpc) this.target;
        rpc.getClass();
        Bundle bundle = (Bundle) resultValue.getResult();
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null) {
                String string2 = bundle.getString("unregistered");
                if (string2 == null) {
                    String string3 = bundle.getString("error");
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return string2;
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
