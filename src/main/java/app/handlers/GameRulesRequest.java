package app.handlers;

import com.sara777.androidmatkaa.howot;

import java.util.HashMap;
import java.util.Map;

public final class GameRulesRequest extends network.BaseRequest {

    public final howot howot;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("onlyContent", "game_rlues");
        String url = ApiUtils.BASE_URL;
        hashMap.put("session", this.howot.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }

    public GameRulesRequest(howot howot, String url, listeners.ResponseListener responseListener, callbacks.ResponseListener responseListener2) {
        super(1, url, responseListener, responseListener2);
        this.howot = howot;
    }
}
