/*
 * Stand-in web API, bets: place-bet (ApiUtils.BET_BASE_URL + "place-bet", posted by BetPlacer) takes the bids
 * of every bet screen, checks them, charges the wallet and stores them in Store.bids. Part of the stand-in
 * server in this folder (see ApiServer).
 */
package stub.api;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class GamesApi {
    private GamesApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // BetPlacer posts number, amount and types (comma-joined, one entry per bid; types is OPEN, CLOSE or ""),
        // market, timing (the game, or a starline slot time), specialGame ("yes" for SP/DP/TP, whose types field
        // holds the game and timing the SP, DP or TP choice; "cp"/"fp" for the panel groups) and session.
        // The reply listener (ReplyCallbacks kind 8) reads success and, on success, the new wallet;
        // otherwise the error dialog shows "error".
        server.route("/api2/place-bet", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            if (!account.enabled) return error("User blocked");
            String market = req.get("market", "");
            String timing = req.get("timing", "");
            boolean special = req.get("specialGame", "").equals("yes");
            String[] numbers = req.get("number", "").split(",", -1);
            String[] amounts = req.get("amount", "").split(",", -1);
            String[] types = req.get("types", "").split(",", -1);
            if (req.get("number", "").isEmpty() || numbers.length != amounts.length) return error("No bids to place");
            // A starline bid names its slot in timing; any other bid names its game there.
            boolean slot = time(timing) != null;
            List<Store.Bid> bids = new ArrayList<>();
            long total = 0;
            for (int i = 0; i < numbers.length; i++) {
                Store.Bid bid = new Store.Bid();
                bid.mobile = account.mobile;
                bid.market = market;
                bid.number = numbers[i].trim();
                try {
                    bid.amount = Long.parseLong(amounts[i].trim());
                } catch (NumberFormatException e) {
                    return error("Enter a valid amount");
                }
                if (bid.number.isEmpty() || bid.amount <= 0) return error("Enter a valid bid");
                String type = types.length == numbers.length ? types[i] : "";
                bid.session = type.equals("OPEN") || type.equals("CLOSE") ? type : "";
                bid.timing = slot ? timing : "";
                // All in One sends every number as "single": it is recorded as the game its number is.
                bid.game = special ? timing : slot || timing.equals("single") ? kind(bid.number) : timing;
                if (bid.game.equals("jodi")) bid.session = "";
                String closed = closed(store, bid, special);
                if (closed != null) return error(closed);
                bids.add(bid);
                total += bid.amount;
            }
            if (total > account.wallet) return error("Insufficient balance");
            for (Store.Bid bid : bids) {
                bid.date = Store.now();
                account.change(-bid.amount, "Bid " + bid.market + " " + bid.game + " " + bid.number
                        + (bid.session.isEmpty() ? "" : " " + bid.session) + (bid.timing.isEmpty() ? "" : " " + bid.timing)).bid = bid;
                store.bids.add(bid);
            }
            return new JSONObject().put("success", true).put("msg", "Bid placed successfully")
                    .put("wallet", String.valueOf(account.wallet));
        });
        // For tests: sets the stand-in's time of day ("time", HH:mm) from now on, the date staying today's.
        server.route("/stub/clock", req -> {
            Store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.between(LocalTime.now(), time(req.get("time"))));
            return new JSONObject().put("success", true).put("now", Store.now());
        });
        // For tests: an account's wallet and its bids (mobile).
        server.route("/stub/bids", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            JSONArray list = new JSONArray();
            for (Store.Bid bid : store.bids) {
                if (bid.mobile.equals(req.get("mobile"))) {
                    list.put(new JSONObject().put("market", bid.market).put("game", bid.game).put("number", bid.number)
                            .put("amount", bid.amount).put("session", bid.session).put("timing", bid.timing)
                            .put("date", bid.date).put("status", bid.status));
                }
            }
            return new JSONObject().put("success", account != null)
                    .put("wallet", account == null ? 0 : account.wallet).put("bids", list);
        });
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("success", false).put("error", message);
    }

    /**
     * Why the market takes no more bids of this session now, or null while it does. A starline bid closes at
     * its slot. Any other bid closes at its market's time in the seed (the first top-level list with an entry
     * whose "name" or "market" is the bid's market): an OPEN bid, or one without a session (jodi, sangams),
     * at "open", a CLOSE bid (and SP/DP/TP, whose tile asks for the close session) at "close"; an entry with
     * only "time" closes every session then.
     */
    private static String closed(Store store, Store.Bid bid, boolean special) throws Exception {
        LocalTime closes;
        if (!bid.timing.isEmpty()) {
            closes = time(bid.timing);
        } else {
            JSONObject entry = market(store.seed, bid.market);
            if (entry == null) return "Market not found";
            String key = bid.session.equals("CLOSE") || (special && bid.session.isEmpty()) ? "close" : "open";
            closes = time(entry.optString(key, entry.optString("time")));
        }
        if (closes == null || !LocalTime.now(Store.clock).isBefore(closes)) {
            return "Bidding is closed for " + bid.market + (bid.session.isEmpty() ? "" : " " + bid.session.toLowerCase(Locale.US));
        }
        return null;
    }

    private static JSONObject market(JSONObject seed, String name) {
        List<String> keys = new ArrayList<>();
        keys.add("markets");
        for (Iterator<String> it = seed.keys(); it.hasNext(); ) keys.add(it.next());
        for (String key : keys) {
            JSONArray list = seed.optJSONArray(key);
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject entry = list.optJSONObject(i);
                if (entry != null && (name.equals(entry.optString("name")) || name.equals(entry.optString("market")))) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** A time of day as "HH:mm" or "hh:mm AM", or null. */
    static LocalTime time(String text) {
        for (String pattern : new String[] {"H:mm", "h:mm a", "h:mma"}) {
            try {
                return LocalTime.parse(text.trim().toUpperCase(Locale.US), DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** The game of a starline or All in One bid, from its number: a digit, a jodi, or a single, double or triple patti. */
    private static String kind(String number) {
        if (number.length() == 1) return "single";
        if (number.length() == 2) return "jodi";
        long distinct = number.chars().distinct().count();
        return distinct == 3 ? "singlepatti" : distinct == 2 ? "doublepatti" : "triplepatti";
    }
}
