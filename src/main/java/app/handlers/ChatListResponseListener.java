/*
 * Serves as both the success and the failure callback for the ChatList screen's request. A failure
 * with a JSON body toasts its "error" text, and for "Session expired" also starts over from the
 * splash screen. A success rebuilds chatList.items from the JSON array and tells the adapter to
 * redraw. Both paths hide the shared loading dialog.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatListResponseListener implements Response.ErrorListener, Response.Listener {
    public final ChatList chatList;
    public final LoadingDialog loader;

    public ChatListResponseListener(ChatList chat, LoadingDialog loader) {
        this.loader=loader;
        this.chatList = chat;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Context context = chatList;
        NetworkResponse networkResponse = error.networkResponse;
        // Failures with no body, such as a lost connection, skip straight to hiding the loader; a
        // body that is not JSON or has no "error" key is only printed.
        if (networkResponse != null && networkResponse.data != null) {
            try {
                JSONObject json = new JSONObject(new String(error.networkResponse.data));
                Toast.makeText(context, json.getString("error"), Toast.LENGTH_SHORT).show();
                // An expired session wipes the stored login and restarts from the splash screen
                if (json.getString("error").equals("Session expired")) {
                    context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                    context.startActivity(new Intent(context, splash.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        error.printStackTrace();
        loader.hideProgress();
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        Log.e("response",response);
        loader.hideProgress();

        try{
            JSONArray list = new JSONArray(response);

            // The list is emptied before the loop and each entry becomes a row: name, mobile, the
            // conversation id (read by ChatClickListener), its message and whether it is unread.
            chatList.items.clear();
            for(int i =0; list.length()>i; i++){
                JSONObject entry = list.getJSONObject(i);
                chatList.items.add(new ChatContact(entry.getString("name"), entry.getString("mobile"), entry.getString("id"), entry.getString("message"), entry.getBoolean("unread")));
                // The check runs per entry, so onMessageSentToAll runs once for every entry
                // carrying this message.
                if(list.getJSONObject(i).getString("message").equals("Message sent to all users")){
                    chatList.onMessageSentToAll();
                }
            }
            // The adapter is notified once, after the whole array has been read; a missing key
            // throws out of the loop before this call.
            chatList.adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            loader.hideProgress();
        }
    }

}
