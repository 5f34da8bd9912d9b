/*
 * Turns an upload reply into a chat file message. It reads url and file_type from the JSON text
 * and passes them to ChatScreen.sendMessage with "file" as the message text. The thumbnail and
 * duration for that call are taken from the given map.
 */
package app.handlers;

import com.sara777.androidmatkaa.ChatScreen;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileMessageCallback implements KeyValueCallback {
    public final ChatScreen chatScreen;

    @Override
    public final void onResult(String str, HashMap hashMap) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String url = jSONObject.getString("url");
            String string = jSONObject.getString("file_type");
            chatScreen.sendMessage(
                    "file",
                    url,
                    string,
                    (String) hashMap.get("thumbnail"),
                    (String) hashMap.get("duration"));
        } catch (JSONException e) {
            // A response without "url" or "file_type" throws here; the message is not sent and the
            // generic error is shown.
            ApiUtils.showErrorDialog(chatScreen, new JSONObject());
        }
    }

    public FileMessageCallback(ChatScreen chatscreen) {
        this.chatScreen = chatscreen;
    }
}
