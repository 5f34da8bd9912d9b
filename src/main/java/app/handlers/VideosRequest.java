package app.handlers;

import com.sara777.androidmatkaa.Videos;

import java.util.HashMap;
import java.util.Map;

public final class VideosRequest extends network.BaseRequest {

    public final Videos videos;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("onlyContent", "videos");
        String url = ApiUtils.BASE_URL;
        hashMap.put("session", this.videos.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }

    public VideosRequest(Videos videos, String url, callbacks.ResponseListener responseListener, callbacks.RequestWrapper requestWrapper) {
        super(1, url, responseListener, requestWrapper);
        this.videos = videos;
    }
}
