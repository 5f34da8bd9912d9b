/*
 * Packs many unrelated callbacks into one class: each interface method casts the single target
 * object to what it needs, and several of them pick a branch by the kind number. The paths cover
 * paging a game history, adding to an immutable list builder, telling player listeners about cues
 * or metadata, and refreshing a screen after an activity returns OK. They also cover Volley
 * replies and errors for several screens, scoring a codec against a format, committing
 * input-method content into a view, and topic subscription work. A creator must pair each kind
 * with a target of the matching type.
 */
package app.ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.PaginationView;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_timings;

import app.handlers.ApiUtils;
import app.handlers.NotificationAdapter;

import codec.Matcher;
import codec.PatternUtils;

import holders.ResponseHolder;

import listeners.Consumer;
import listeners.ListenerSet;

import media.ItemInfo;
import media.ResultData;
import media.ResultRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q1.PageCallbacks;

import topics.MessagingClient;
import topics.TopicMessage;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher
        implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, PatternUtils.Scorer, Consumer, SuccessContinuation,
        PaginationView.PageListener, Response.Listener, Response.ErrorListener, ActivityResultCallback,
        OnCompleteListener
{
    /**
     * Only invoke, onActivityResult, onResponse, onErrorResponse and onComplete read this; a kind
     * not named in a switch runs that switch's default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int page)
    {
        // Ignores kind, so the target must be a GameHistory; the page is stored before loadHistory
        // is called, so the reload starts after the new value is in place.
        GameHistory gameHistory = (GameHistory) target;
        gameHistory.page = page;
        gameHistory.loadHistory();
    }

    /**
     * Ignores kind and adds each item to the builder held in target; an item that is not a
     * ResponseHolder, or a target that is not a builder, throws ClassCastException.
     */
    @Override
    public final void accept(Object item)
    {
        ((ImmutableList.Builder) target).add((ResponseHolder) item);
    }

    @Override
    public final void invoke(Object listener)
    {
        switch (kind)
        {
            // The listener passed in must be a ResultRequest.Listener; kind 1 forwards the target
            // as its cue list, and kind 2 forwards the target as metadata.
            case 1:
            {
                List list = (List) target;
                ((ResultRequest.Listener) listener).onCues(list);
            }
            break;

            case 2:
            {
                ResultData metadata = (ResultData) target;
                ((ResultRequest.Listener) listener).onMediaMetadataChanged(metadata);
            }
            break;

            default:
                // the analytics listener has nothing to be told here
                break;
        }
    }

    @Override
    public final void onActivityResult(Object result)
    {
        switch (kind)
        {
            case 12:
            {
                betting bettingScreen = (betting) target;
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK, so a cancelled or failed return leaves the screen as
                // it is; every branch applies this same test to a different screen type.
                if (activityResult.getResultCode() == -1)
                {
                    bettingScreen.refreshData();
                }
            }
            break;

            case 13:
            {
                chart_menu chartMenu = (chart_menu) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1)
                {
                    chartMenu.refreshData();
                }
            }
            break;

            case 15:
            {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1)
                {
                    digitBasedJodi.refreshData();
                }
            }
            break;

            default:
            {
                // Any kind other than 12, 13 and 15 lands here and needs a played screen as its
                // target.
                played playedScreen = (played) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1)
                {
                    playedScreen.refreshData();
                }
            }
            break;
        }
    }

    @Override
    public final void onResponse(Object response)
    {
        String data = (String) response;

        switch (kind)
        {
            case 8:
            {
                Notifications notifications = (Notifications) target;
                Log.e("res", data);
                notifications.progressDialog.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // The last notification id is saved before the list is read; a reply without
                    // lastNotificationId throws and takes the error path even when data is
                    // present.
                    notifications.getSharedPreferences("cuevasoft", 0).edit()
                            .putString("new_notification", jsonObject.getString("lastNotificationId")).apply();
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> messages = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    // A reply without a data array is not an error: the three lists stay empty and
                    // an empty list is shown.
                    if (jsonObject.has("data"))
                    {
                        JSONArray items = jsonObject.getJSONArray("data");
                        // The three lists grow together, so the same index in each refers to one
                        // notification; a missing key throws midway, and the catch branch replaces
                        // the partial lists with empty ones.
                        for (int i = 0; items.length() > i; i = i + 1)
                        {
                            JSONObject item = items.getJSONObject(i);
                            dates.add(item.getString("date"));
                            titles.add(item.getString("title"));
                            messages.add(item.getString("notification"));
                        }
                    }
                    NotificationAdapter adapter = new NotificationAdapter(notifications, dates, messages, titles);
                    notifications.recyclerView.setLayoutManager(new GridLayoutManager(notifications, 1));
                    notifications.recyclerView.setAdapter(adapter);
                }
                catch (JSONException e)
                {
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> messages = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    NotificationAdapter adapter = new NotificationAdapter(notifications, dates, messages, titles);
                    t0_2.useGrid(1, notifications.recyclerView);
                    notifications.recyclerView.setAdapter(adapter);
                    e.printStackTrace();
                    notifications.progressDialog.hideProgress();
                    try
                    {
                        // The reply is parsed again only to feed the error dialog; when it is not
                        // JSON at all, an empty object is passed instead.
                        ApiUtils.showErrorDialog(notifications, new JSONObject(data));
                    }
                    catch (JSONException e1)
                    {
                        ApiUtils.showErrorDialog(notifications, new JSONObject());
                    }
                }
            }
            break;

            case 16:
            {
                earn earnScreen = (earn) target;
                earnScreen.progressDialog.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // The text under the data key becomes the screen's content; a parse failure
                    // leaves the text unchanged.
                    earnScreen.contentText.setText(jsonObject.getString("data"));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    earnScreen.progressDialog.hideProgress();
                }
            }
            break;

            default:
            {
                howot howotScreen = (howot) target;
                howotScreen.progressDialog.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // The content string is loaded as HTML with no base URL, so relative links
                    // inside it have nothing to resolve against.
                    howotScreen.webView.loadDataWithBaseURL(null, jsonObject.getString("content"), "text/html", "utf-8", null);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    howotScreen.progressDialog.hideProgress();
                }
            }
            break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        // Kinds 9 and 10 hide their screen's progress dialog before the toast; the default branch,
        // for a deposit_money screen, only shows a toast.
        switch (kind)
        {
            case 9:
            {
                ResultHistory resultHistory = (ResultHistory) target;
                error.printStackTrace();
                resultHistory.loadingDialog.hideProgress();
                Toast.makeText(resultHistory, "Check your internet connection", 0).show();
            }
            break;

            case 10:
            {
                SubmitIdea submitIdea = (SubmitIdea) target;
                error.printStackTrace();
                submitIdea.progressDialog.hideProgress();
                Toast.makeText(submitIdea, "Check your internet connection", 0).show();
            }
            break;

            default:
            {
                deposit_money depositMoney = (deposit_money) target;
                error.printStackTrace();
                Toast.makeText(depositMoney, "Unable to fetch payment details", 0).show();
            }
            break;
        }
    }

    @Override
    public final int getScore(Object item)
    {
        // Scores 1 when the codec's MIME type equals either the format's sample MIME type or its
        // alternative, and the codec also supports the format with false passed; otherwise it
        // scores 0. So a codec whose type matches but which rejects the format still scores 0.
        ItemInfo format = (ItemInfo) target;
        Matcher codecInfo = (Matcher) item;
        String mimeType = codecInfo.mimeType;
        boolean mimeTypeMatches = mimeType.equals(format.sampleMimeType)
                || mimeType.equals(PatternUtils.alternativeMimeType(format));
        return mimeTypeMatches && codecInfo.isFormatSupported(format, false) ? 1 : 0;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts)
    {
        // The target must be the View that receives the content.
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // flag 1 asks for read permission on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0)
        {
            try
            {
                // Read permission is requested before the content is used; if the request throws,
                // returning false reports the commit as unhandled.
                contentInfo.requestPermission();
            }
            catch (Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform object is stored in a copy of opts, or in a new Bundle when none was
            // given, so the caller's bundle is left unmodified.
            Parcelable inputContentInfo = (Parcelable) contentInfo.unwrap();
            if (opts == null)
            {
                opts = new Bundle();
            }
            else
            {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat impl = contentInfo;
        // The content URI becomes the single item of a ClipData that carries the content's
        // description.
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was taken and the commit counts as handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void onComplete(Task task)
    {
        // The task's outcome is not read, so each flag is written on any completion. Kind 19 also
        // starts a further task whose completion goes to a q1.PageCallbacks of kind 25.
        switch (kind)
        {
            case 19:
            {
                splash splashScreen = (splash) target;
                // The all flag is written before the result topic subscription starts.
                splashScreen.prefs.edit().putString("all", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new PageCallbacks(25, splashScreen));
            }
            break;

            default:
                ((starline_timings) target).preferences.edit().putString("starline", "0").apply();
                break;
        }
    }

    @Override
    public final Task then(Object client)
    {
        // The target is the topic name, and the client handed to the continuation must be a
        // MessagingClient.
        String topic = (String) target;
        MessagingClient messagingClient = (MessagingClient) client;
        Task task = messagingClient.enqueue(new TopicMessage("S", topic));
        // Sync is started after the message is queued, and the enqueue task is returned so the
        // continuation completes with it.
        messagingClient.startSync();
        return task;
    }
}
