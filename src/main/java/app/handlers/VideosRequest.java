/*
 * Sends a POST (method 1) that asks for the videos content, with the stored session token from
 * private shared preferences (mode 0) as a form parameter.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Videos;

import java.util.HashMap;
import java.util.Map;

public final class VideosRequest extends StringRequest {

    public final Videos videos;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("onlyContent", "videos");
        String url = ApiUtils.BASE_URL;
        hashMap.put("session", this.videos.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }

    /**
     * The fourth argument is passed to Volley as the error listener.
     */
    public VideosRequest(Videos videos, String url, Response.Listener<String> responseListener, app.player.ResultCallbacks requestWrapper) {
        super(1, url, responseListener, requestWrapper);
        this.videos = videos;
    }
}
