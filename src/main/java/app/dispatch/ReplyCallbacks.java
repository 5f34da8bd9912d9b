/*
 * Implements three callback interfaces in one class, picking the behavior from the kind number
 * given at construction and casting the target and other objects to whatever that kind expects. As
 * a critical section, it either loads a batch of stored events for a transport context or records
 * dropped-event counts for an upload job. As a Volley response listener, it parses a JSON reply
 * and then does one of four things: fills a chat screen, opens a new chat, shows a success dialog
 * while storing the wallet balance, or acknowledges a submitted idea. Its listener-set event does
 * nothing.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.SubmitIdea;

import java.util.Map;
import java.util.Set;

import app.handlers.ApiUtils;
import app.handlers.ButtonClickListener;
import app.handlers.ChatItem;
import app.handlers.LoadingDialog;

import listeners.ListenerSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

import uploader.BatchUploader;

public final class ReplyCallbacks
        implements ListenerSet.Event,
        SynchronizationGuard.CriticalSection,
        Response.Listener
{
    /**
     * Selects the branch in every method; a kind that matches no case goes to that switch's
     * default branch, so target and other must have the types that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;
    public final Object other;

    /**
     * Takes target before kind, the reverse of the CallbackDispatcher constructor's order.
     */
    public ReplyCallbacks(Object target, int kind, Object other)
    {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public Object execute()
    {
        switch (kind)
        {
            case 4:
            {
                BatchUploader uploader = (BatchUploader) target;
                TransportContext transportContext = (TransportContext) other;
                // Returns the batch that the uploader's event store loads for the context as the
                // critical section's result.
                return uploader.eventStore.loadBatch(transportContext);
            }

            default:
            {
                BatchUploader uploader = (BatchUploader) target;
                Map map = (Map) other;
                // The map must hold String log sources mapped to Integer counts; each count is
                // widened to long and recorded with the invalid-payload reason, and an empty map
                // records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
                {
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    uploader.metricsStore.recordLogEventDropped(count, reason, logSource);
                }
                // Nothing is loaded on this path, so the critical section yields null.
                return null;
            }
        }
    }

    @Override
    public void invoke(Object listener)
    {
        // every variant notifies an analytics callback that does nothing
    }

    @Override
    public void onResponse(Object response)
    {
        // Every Volley reply here must be a String; the JSON parse inside each branch then decides
        // which path runs.
        String data = (String) response;

        switch (kind)
        {
            case 6:
            {
                ChatScreen chatScreen = (ChatScreen) target;
                LoadingDialog progressDialogHelper = (LoadingDialog) other;
                Log.e("response", data);
                // The loading indicator is hidden before parsing, so it goes away whether or not
                // the reply is valid JSON.
                progressDialogHelper.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // The chat id is taken from the reply only while the screen has none, so a
                    // later reply never replaces it.
                    if (chatScreen.chatId.isEmpty())
                    {
                        chatScreen.chatId = jsonObject.getString("id");
                    }
                    // Only an admin, marked by is_admin set to 1 in shared preferences, sees the
                    // user's mobile and name in the title.
                    if (chatScreen.getSharedPreferences("cuevasoft", 0).getInt("is_admin", 0) == 1)
                    {
                        JSONObject user_data = jsonObject.getJSONObject("user");
                        chatScreen.userTitle.setText(user_data.getString("mobile") + " ( " + user_data.getString("name") + " )");
                    }
                    JSONArray messages = jsonObject.getJSONArray("messages");
                    // Appends each message in reply order; a message missing any of the seven keys
                    // throws JSONException and stops the loop, and the messages before it stay in
                    // the list.
                    for (int i = 0; messages.length() > i; i = i + 1)
                    {
                        JSONObject message = messages.getJSONObject(i);
                        String time = message.getString("formatted_time");
                        String attachment_type = message.getString("attachment_type");
                        String content = message.getString("content");
                        boolean is_from_admin_b = message.getInt("is_from_admin") == 1;
                        String attachment_url = message.getString("attachment_url");
                        String thumbnail = message.getString("thumbnail");
                        String duration = message.getString("duration");
                        ChatItem chatItem = new ChatItem(content, is_from_admin_b, attachment_url, attachment_type, time, thumbnail, duration);
                        chatScreen.messages.add(chatItem);
                    }
                    chatScreen.adapter.notifyDataSetChanged();
                    // Scrolls to the newest message, which is the last one in the list.
                    chatScreen.recyclerView.scrollToPosition(chatScreen.messages.size() - 1);
                    chatScreen.onMessagesLoaded();

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    progressDialogHelper.hideProgress();
                }
            }
            break;

            case 7:
            {
                ChatStart chatStart = (ChatStart) target;
                LoadingDialog progressDialogHelper = (LoadingDialog) other;
                Log.e("response", data);
                progressDialogHelper.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // Passes the new chat's id to ChatScreen as the chat_id extra, then finishes
                    // this screen so that back navigation does not return to it.
                    chatStart.startActivity(new Intent(chatStart, ChatScreen.class).putExtra("chat_id", jsonObject.getString("id")));
                    chatStart.finish();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    progressDialogHelper.hideProgress();
                }
            }
            break;

            case 8:
            {
                LoadingDialog progressDialogHelper = (LoadingDialog) target;
                Context context = (Context) other;
                Log.e("edsa", "efsdc" + data);
                progressDialogHelper.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing success key throws and leads to the catch branch, not to the error
                    // dialog used for a false value.
                    boolean success = jsonObject.getBoolean("success");
                    if (success)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View view = inflater.inflate(R.layout.bid_success, null);
                        TextView submit = (TextView) view.findViewById(R.id.submit);
                        SharedPreferences sp = context.getSharedPreferences("cuevasoft", 0);
                        SharedPreferences.Editor ee = sp.edit();
                        // The wallet balance from the reply is saved to shared preferences with
                        // apply, which writes asynchronously.
                        ee.putString("wallet", jsonObject.getString("wallet"));
                        ee.apply();
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();
                        // Clears the dialog window's background so that only the inflated layout
                        // is drawn.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        // A click on the submit view goes to a ButtonClickListener of kind 7 bound
                        // to the same context.
                        submit.setOnClickListener(new ButtonClickListener(context, 7));
                    }
                    else
                    {
                        ApiUtils.showErrorDialog(context, jsonObject);
                    }
                }
                catch (JSONException e)
                {
                    try
                    {
                        // A reply that parsed but lacked a key is parsed again for the error
                        // dialog; a reply that is not JSON at all fails again, and an empty object
                        // is passed instead.
                        ApiUtils.showErrorDialog(context, new JSONObject(data));
                    }
                    catch (JSONException e1)
                    {
                        ApiUtils.showErrorDialog(context, new JSONObject());
                    }
                    progressDialogHelper.hideProgress();
                }
            }
            break;

            default:
            {
                SubmitIdea submitIdea = (SubmitIdea) target;
                String string_data = (String) other;
                submitIdea.progressDialog.hideProgress();
                try
                {
                    JSONObject jsonObject = new JSONObject(data);
                    // A reply without success is the server's error: it is shown and the idea stays
                    // in the input.
                    if (!jsonObject.getBoolean("success"))
                    {
                        ApiUtils.showErrorDialog(submitIdea, jsonObject);
                        break;
                    }
                    // Only on success is the input cleared and a short toast shown.
                    submitIdea.ideaInput.setText("");
                    Toast.makeText(submitIdea, "Idea received by our team", 0).show();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    submitIdea.progressDialog.hideProgress();
                    try
                    {
                        ApiUtils.showErrorDialog(submitIdea, new JSONObject(data));
                    }
                    catch (JSONException e1)
                    {
                        ApiUtils.showErrorDialog(submitIdea, new JSONObject());
                    }
                }
            }
            break;
        }
    }
}
