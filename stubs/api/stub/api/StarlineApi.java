/*
 * Stand-in web API, starline and Delhi endpoints: the starline markets, the starline time slots with the
 * starline rates, and the Delhi jodi markets with their rates and today's results. Part of the stand-in
 * server in this folder (see ApiServer). Slots and Delhi markets are the seed.json lists "starline" and
 * "delhi"; the rates are seed.json "rates" "star" and "delhi" (also shown by the rate page). A slot or a Delhi
 * market takes bids while today's clock is before its "time" ("HH:mm"; "23:59" is open all day, "00:00"
 * closed all day); place-bet (GamesApi) applies the same rule: a starline bid sends its slot's time as timing,
 * a Delhi bid names its market, found in "delhi".
 */
package stub.api;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StarlineApi {
    private StarlineApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // The starline markets: each market that has slots, once.
        server.route("/api2/starline-markets", req -> {
            if (req.account() == null) return expired();
            Set<String> names = new LinkedHashSet<>();
            JSONArray slots = store.seed.getJSONArray("starline");
            for (int i = 0; i < slots.length(); i++) names.add(slots.getJSONObject(i).getString("market"));
            JSONArray data = new JSONArray();
            for (String name : names) data.put(new JSONObject().put("name", name));
            return new JSONObject().put("success", true).put("data", data);
        });
        // The starline rates and every slot {name, is_open, time, result, market}; the request sends only the
        // session, so the slots of all starline markets come back, each naming its market.
        server.route("/api2/starline-timings", req -> {
            if (req.account() == null) return expired();
            JSONObject star = store.seed.getJSONObject("rates").getJSONObject("star");
            JSONObject rates = new JSONObject().put("single", star.getString("single"))
                    .put("single_pana", star.getString("singlepatti")).put("double_pana", star.getString("doublepatti"))
                    .put("triple_pana", star.getString("triplepatti"));
            JSONArray games = new JSONArray();
            JSONArray slots = store.seed.getJSONArray("starline");
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                games.put(new JSONObject().put("name", slot.getString("name")).put("is_open", open(slot))
                        .put("time", slot.getString("time")).put("result", slot.getString("result"))
                        .put("market", slot.getString("market")));
            }
            return new JSONObject().put("success", true).put("rates", rates).put("games", games);
        });
        // The Delhi rates and markets {market, is_open, time, result, name2}.
        server.route("/api2/delhi-markets", req -> {
            if (req.account() == null) return expired();
            JSONObject delhi = store.seed.getJSONObject("rates").getJSONObject("delhi");
            JSONObject rates = new JSONObject().put("single", delhi.getString("single")).put("jodi", delhi.getString("jodi"));
            JSONArray games = new JSONArray();
            JSONArray markets = store.seed.getJSONArray("delhi");
            for (int i = 0; i < markets.length(); i++) {
                JSONObject market = markets.getJSONObject(i);
                games.put(new JSONObject().put("market", market.getString("market")).put("is_open", open(market))
                        .put("time", market.getString("time")).put("result", market.getString("result"))
                        .put("name2", market.getString("name2")));
            }
            return new JSONObject().put("success", true).put("rates", rates).put("games", games);
        });
    }

    /** The reply to an unknown session: the app's error dialog signs the user out. */
    static JSONObject expired() throws JSONException {
        return new JSONObject().put("success", false).put("error", "Session expired");
    }

    /** "1" while the slot or Delhi market still takes bids today, else "0". */
    static String open(JSONObject entry) throws JSONException {
        return Store.before(entry.getString("time")) ? "1" : "0";
    }

    /**
     * The starline slot of this market at this time, or else the Delhi market of this name, as seed.json holds
     * it (results write into it); null when there is neither.
     */
    static JSONObject find(Store store, String market, String timing) throws JSONException {
        JSONArray slots = store.seed.getJSONArray("starline");
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            if (slot.getString("market").equals(market) && slot.getString("time").equals(timing)) return slot;
        }
        JSONArray markets = store.seed.getJSONArray("delhi");
        for (int i = 0; i < markets.length(); i++) {
            if (markets.getJSONObject(i).getString("market").equals(market)) return markets.getJSONObject(i);
        }
        return null;
    }
}
