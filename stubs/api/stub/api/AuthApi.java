/*
 * Stand-in web API, start and sign-in endpoints: the splash settings and the accounts. Part of the stand-in
 * server in this folder (see ApiServer).
 */
package stub.api;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class AuthApi {
    private AuthApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // Splash: the settings as data_key/data pairs, unless the app already holds this hash of them; an app
        // older than the current version is told to update.
        server.route("/api2/settings", req -> {
            JSONObject settings = store.seed.getJSONObject("settings");
            String hash = Integer.toHexString(settings.toString().hashCode());
            JSONObject reply = new JSONObject().put("success", true);
            if (!hash.equals(req.get("hash"))) {
                JSONArray data = new JSONArray();
                for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(new JSONObject().put("data_key", key).put("data", settings.getString(key)));
                }
                data.put(new JSONObject().put("data_key", "setting_hash").put("data", hash));
                reply.put("data", data);
            }
            JSONObject version = store.seed.getJSONObject("version");
            int sent = Integer.parseInt(req.get("app_version", "0"));
            reply.put("update", sent < version.getInt("current") ? "1" : "0");
            if (sent < version.getInt("current")) {
                reply.put("update_link", version.getString("link")).put("update_log", version.getString("log"));
            }
            return reply;
        });
        // For tests: a signed-in account with coins in its wallet (mobile, name, password, wallet), as signup
        // and login would leave it.
        server.route("/stub/account", req -> {
            Store.Account account = store.create(req.get("mobile"), req.get("name", "Player"), req.get("password", "secret1"));
            account.change(Long.parseLong(req.get("wallet", "0")), "Opening balance");
            return new JSONObject().put("success", true).put("session", store.signIn(account));
        });
        // For tests: the stand-in's current app version (what an update is measured against).
        server.route("/stub/version", req -> {
            store.seed.getJSONObject("version").put("current", Integer.parseInt(req.get("current")));
            return new JSONObject().put("success", true);
        });
    }
}
