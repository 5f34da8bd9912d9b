/*
 * Stand-in web API, history endpoints: the user's bids (bid history in pages with its filter, played bids),
 * the results (result history, the chart pages the app links to, chart menu) and, for tests, a declared
 * result that settles the bids it decides. Part of the stand-in server in this folder (see ApiServer).
 */
package stub.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class HistoryApi {
    /** Bids per page of the bid history. */
    static final int PAGE = 10;

    private HistoryApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // The results held: seed.json "results" ({type main|starline|jackpot, market, timing for starline, date
        // dd/MM/yyyy, result}), oldest first; a declared result (/stub/result) joins them.
        JSONArray results = store.seed.optJSONArray("results");

        // Bid history: page "page" (from 0) of the user's bids of "type", newest first, kept by the filter's
        // comma lists "sessions" (OPEN, CLOSE), "statuses" (win, loss, pending) and "games" (an empty list keeps all).
        server.route("/api2/game-history", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            List<String> sessions = list(req.get("sessions")), statuses = list(req.get("statuses")), games = list(req.get("games"));
            List<Integer> kept = new ArrayList<>();
            for (int i = store.bids.size() - 1; i >= 0; i--) {
                Store.Bid bid = store.bids.get(i);
                if (bid.mobile.equals(account.mobile) && type(store, bid).equals(req.get("type"))
                        && (sessions.isEmpty() || sessions.contains(bid.session))
                        && (statuses.isEmpty() || statuses.contains(bid.status))
                        && (games.isEmpty() || games.contains(bid.game))) kept.add(i);
            }
            int page = Integer.parseInt(req.get("page", "0"));
            JSONArray bids = new JSONArray();
            for (int i = page * PAGE; i < kept.size() && i < (page + 1) * PAGE; i++) bids.put(row(store, kept.get(i)));
            return new JSONObject().put("success", true).put("bids", bids).put("pages", (kept.size() + PAGE - 1) / PAGE);
        });
        // Played bids: all the user's bids, newest first.
        server.route("/api2/played", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            JSONArray bids = new JSONArray();
            for (int i = store.bids.size() - 1; i >= 0; i--) {
                if (store.bids.get(i).mobile.equals(account.mobile)) bids.put(row(store, i));
            }
            return new JSONObject().put("success", true).put("bids", bids);
        });
        // Result history: the results of "type", newest first; none leaves "results" out.
        server.route("/api2/result-history", req -> {
            if (req.account() == null) return AuthApi.error("Session expired");
            JSONArray list = new JSONArray();
            for (int i = results.length() - 1; i >= 0; i--) {
                JSONObject result = results.getJSONObject(i);
                if (!result.getString("type").equals(req.get("type"))) continue;
                String timing = result.optString("timing");
                list.put(new JSONObject().put("result", result.getString("result")).put("market",
                        result.getString("market") + (timing.isEmpty() ? "" : " " + timing) + " (" + result.getString("date") + ")"));
            }
            JSONObject reply = new JSONObject().put("success", true);
            return list.length() == 0 ? reply : reply.put("results", list);
        });
        // Chart menu: the main markets' names.
        server.route("/api2/chart-markets", req -> {
            if (req.account() == null) return AuthApi.error("Session expired");
            JSONArray names = new JSONArray();
            JSONArray markets = store.seed.getJSONArray("markets");
            for (int i = 0; i < markets.length(); i++) names.put(markets.getJSONObject(i).getString("name"));
            return new JSONObject().put("success", true).put("markets", names);
        });
        // Chart pages: a main market's jodi or panel chart, a jackpot market's chart (by its id) and the starline
        // chart, each a table of its results by date.
        server.prefix("/results/jodi/", req -> chart(results, "main", req.rest.replace('+', ' '), "jodi"));
        server.prefix("/results/panel/", req -> chart(results, "main", req.rest.replace('+', ' '), "panel"));
        server.route("/api2/chart2/getChart.php", req -> chart(results, "jackpot", req.get("market"), ""));
        server.route("/api2/chart/starline", req -> chart(results, "starline", null, ""));
        // For tests: declares today's result of a market ("type", "market", "timing" for a starline slot,
        // "result"), as the results desk would: it joins the results (histories, charts; the market lists keep
        // their seed results) and settles the pending bids it decides, a win paying amount x rate into the wallet.
        server.route("/stub/result", req -> {
            String type = req.get("type"), market = req.get("market"), timing = req.get("timing", ""), today = Store.now().substring(0, 10);
            for (int i = results.length() - 1; i >= 0; i--) {
                JSONObject old = results.getJSONObject(i);
                if (old.getString("market").equals(market) && old.optString("timing").equals(timing)
                        && old.getString("date").equals(today)) results.remove(i);
            }
            results.put(new JSONObject().put("type", type).put("market", market).put("timing", timing)
                    .put("date", today).put("result", req.get("result")));
            for (Store.Bid bid : store.bids) {
                if (!bid.status.equals("pending") || !bid.market.equals(market) || !bid.timing.equals(timing)
                        || !bid.date.startsWith(today)) continue;
                List<String> winning = winning(req.get("result"), bid.session);
                if (String.join("", winning).contains("*")) continue;
                bid.status = winning.contains(bid.number) ? "win" : "loss";
                if (bid.status.equals("win")) {
                    bid.win = winnings(store, type, bid.game, bid.amount);
                    store.byMobile(bid.mobile).change(bid.win, "Win: " + market).bid = bid;
                }
            }
            return new JSONObject().put("success", true);
        });
    }

    /** A bid as the history rows show it; bid_status is the amount won, or "" while not won. */
    static JSONObject row(Store store, int index) throws Exception {
        Store.Bid bid = store.bids.get(index);
        String[] when = bid.date.split(" ", 2);
        return new JSONObject().put("date", when[0]).put("time", when[1]).put("bid_id", String.valueOf(index + 1))
                .put("bazar", bid.market + (bid.timing.isEmpty() ? "" : " " + bid.timing))
                .put("game", bid.game + (bid.session.isEmpty() ? "" : " (" + bid.session + ")"))
                .put("bet", bid.number).put("amount", String.valueOf(bid.amount))
                .put("bid_status", bid.status.equals("win") ? String.valueOf(bid.win) : "");
    }

    /** The bid's kind of market: main (seed.json "markets"), starline (a bid on a slot) or jackpot (Delhi). */
    static String type(Store store, Store.Bid bid) throws Exception {
        return store.market(bid.market) != null ? "main" : bid.timing.isEmpty() ? "jackpot" : "starline";
    }

    /**
     * The numbers a result makes win for a bid of this session. A main result "ppp-dd-qqq": open, the open
     * panna and digit; close, the close panna and digit; neither (jodi, sangams), the jodi and the sangams
     * as the app sends them ("ppp - d", "d - ppp", "ppp - ppp").
     * A starline result "ppp-d": its panna and digit; a jackpot result: its jodi. A '*' is not declared yet.
     */
    static List<String> winning(String result, String session) {
        String[] part = result.split("-");
        if (part.length < 3) return Arrays.asList(part);
        String open = part[1].substring(0, 1), close = part[1].substring(1);
        if (session.equals("OPEN")) return Arrays.asList(part[0], open);
        if (session.equals("CLOSE")) return Arrays.asList(part[2], close);
        return Arrays.asList(part[1], part[0] + " - " + close, open + " - " + part[2], part[0] + " - " + part[2]);
    }

    /** What the amount wins on this game at seed.json "rates" ("10-950": 10 win 950); 0 for a game without a rate. */
    static long winnings(Store store, String type, String game, long amount) throws Exception {
        JSONObject rates = store.seed.getJSONObject("rates");
        if (!type.equals("main")) rates = rates.getJSONObject(type.equals("starline") ? "star" : "delhi");
        String[] rate = rates.optString(game, "1-0").split("-");
        return amount * Long.parseLong(rate[1]) / Long.parseLong(rate[0]);
    }

    /** A chart page: the results of the type (of one market, or all with null), oldest first, by date. */
    static String chart(JSONArray results, String type, String market, String kind) throws Exception {
        StringBuilder html = new StringBuilder("<html><body><h3>").append(market == null ? "Starline" : esc(market))
                .append("</h3><table border=\"1\">");
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            if (!result.getString("type").equals(type) || market != null && !result.getString("market").equals(market)) continue;
            String value = result.getString("result");
            if (kind.equals("jodi")) value = value.split("-")[1];
            html.append("<tr><td>").append(result.getString("date")).append("</td><td>")
                    .append(esc(result.optString("timing"))).append("</td><td>").append(esc(value)).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    static List<String> list(String csv) {
        return csv == null || csv.isEmpty() ? new ArrayList<>() : Arrays.asList(csv.split(","));
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
