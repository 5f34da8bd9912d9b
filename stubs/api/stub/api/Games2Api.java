/*
 * Stand-in web API, the bazar list and the crossing bet: "bazar" (BazarSessionRequest, the bazar screen) lists the
 * markets of seed.json "markets"; "crossing" (PlaceBetRequest, the crossing screen) takes a crossing's jodis,
 * charges the wallet and stores them in Store.bids beside place-bet's. Part of the stand-in server in this folder
 * (see ApiServer).
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

final class Games2Api {
    private Games2Api() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // The bazars for the session's user: BazarResponseListener reads data[]{name, is_open ("1" while the
        // market still takes jodi bids, i.e. before its open time), time, value (today's result)}.
        server.route("/api2/bazar", req -> {
            if (req.account() == null) return HomeApi.error("Session expired");
            JSONArray markets = store.seed.getJSONArray("markets");
            JSONArray data = new JSONArray();
            for (int i = 0; i < markets.length(); i++) {
                JSONObject market = markets.getJSONObject(i);
                data.put(new JSONObject().put("name", market.getString("name"))
                        .put("is_open", Store.before(market.getString("open")) ? "1" : "0")
                        .put("time", HomeApi.clock(market.getString("open")) + " - " + HomeApi.clock(market.getString("close")))
                        .put("value", market.optString("result")));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // A crossing: number and amount (comma-joined, one entry per jodi), bazar (the market), total (the total the
        // screen shows), game ("jodi"), mobile and session. CrossingResponseListener reads active ("0": the account
        // is disabled), success ("1") and msg.
        server.route("/api2/crossing", req -> {
            Store.Account account = req.account();
            if (account == null) return crossing("1", "0", "Session expired");
            if (!account.enabled) return crossing("0", "0", "Your account is disabled");
            String[] numbers = req.get("number", "").split(",", -1);
            String[] amounts = req.get("amount", "").split(",", -1);
            if (req.get("number", "").isEmpty() || numbers.length != amounts.length) return crossing("1", "0", "No bids to place");
            String name = req.get("bazar", "");
            JSONObject market = store.market(name);
            if (market == null) return crossing("1", "0", "Market not found");
            if (!Store.before(market.getString("open"))) return crossing("1", "0", "Bidding is closed for " + name);
            long total = 0;
            for (int i = 0; i < numbers.length; i++) {
                long amount;
                try {
                    amount = Long.parseLong(amounts[i].trim());
                } catch (NumberFormatException e) {
                    return crossing("1", "0", "Enter a valid amount");
                }
                if (!numbers[i].matches("[0-9]{2}") || amount <= 0) return crossing("1", "0", "Enter a valid bid");
                total += amount;
            }
            if (!String.valueOf(total).equals(req.get("total", "").trim())) return crossing("1", "0", "The total does not match the bids");
            if (total > account.wallet) return crossing("1", "0", "Insufficient balance");
            for (int i = 0; i < numbers.length; i++) {
                Store.Bid bid = new Store.Bid();
                bid.mobile = account.mobile;
                bid.market = name;
                bid.game = req.get("game", "jodi");
                bid.number = numbers[i];
                bid.amount = Long.parseLong(amounts[i].trim());
                bid.date = Store.now();
                account.change(-bid.amount, "Bid " + bid.market + " " + bid.game + " " + bid.number).bid = bid;
                store.bids.add(bid);
            }
            return crossing("1", "1", "Bid placed successfully").put("wallet", String.valueOf(account.wallet));
        });
        // For tests: the admin disables the account of this mobile number.
        server.route("/stub/disable", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account != null) account.enabled = false;
            return new JSONObject().put("success", account != null);
        });
    }

    private static JSONObject crossing(String active, String success, String msg) throws Exception {
        return new JSONObject().put("active", active).put("success", success).put("msg", msg);
    }
}
