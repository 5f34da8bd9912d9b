/*
 * POSTs (Volley method 1) to the given URL for the notice content, sending "onlyContent" set to
 * "notice" and the saved session token; the CallbackDispatcher receives the reply.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.notice;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.CallbackDispatcher;

public final class NoticeRequest extends StringRequest {
    public NoticeRequest(notice noticeActivity, String url, CallbackDispatcher listener, m0.ScreenCallbacks errorListener) {
        super(1, url, listener, errorListener);
        this.noticeActivity = noticeActivity;
    }

    public final notice noticeActivity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("onlyContent", "notice");
        String baseUrl = ApiUtils.BASE_URL;
        // The default here is null, unlike the empty-string default in DepositRequest, so with no
        // saved session the map holds a null value.
        params.put("session", noticeActivity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return params;
    }
}
