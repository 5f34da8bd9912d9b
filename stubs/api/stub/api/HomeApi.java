/*
 * Stand-in web API, home and content-page endpoints: the home reply (wallet, today's markets with their
 * results and open/close state, slider images, popup message, notification dot, chat badge), the slides'
 * images, the notifications, the page contents (notice, game rules, videos), the game rates, refer and earn, ideas and
 * the profile. Part of the stand-in server in this folder (see ApiServer).
 */
package stub.api;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class HomeApi {
    private HomeApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // Only this area reads these: the sessions that were sent their per-user settings (the app recreates
        // its home screen on each reply that has some), the newest notification each mobile has seen, the
        // code each mobile was referred with, and the ideas sent.
        Set<String> settingsSent = new HashSet<>();
        Map<String, Integer> seen = new HashMap<>();
        Map<String, String> referredWith = new HashMap<>();
        Map<String, List<String>> ideas = new HashMap<>();

        // Home: auth false for an unknown session; else the wallet, the main markets as seed.json "markets"
        // holds them (open/close "1" while that time of today is ahead), the slider and popup of seed.json
        // "home", the dot while a notification is newer than the last one the user listed, the badge of unread
        // support messages (Store.unreadMessages), and the user's referral code once per session.
        server.route("/api2/home", req -> {
            Store.Account account = req.account();
            if (account == null) return new JSONObject().put("auth", false).put("error", "Session expired");
            JSONObject home = store.seed.getJSONObject("home");
            JSONObject reply = new JSONObject().put("auth", true).put("wallet", String.valueOf(account.wallet));
            JSONArray result = new JSONArray();
            JSONArray markets = store.seed.getJSONArray("markets");
            for (int i = 0; i < markets.length(); i++) {
                JSONObject market = markets.getJSONObject(i);
                result.put(new JSONObject().put("market", market.getString("name"))
                        .put("result", market.getString("result"))
                        .put("open_time", clock(market.getString("open")))
                        .put("close_time", clock(market.getString("close")))
                        .put("is_open", Store.before(market.getString("open")) ? "1" : "0")
                        .put("is_close", Store.before(market.getString("close")) ? "1" : "0"));
            }
            reply.put("result", result);
            JSONArray images = new JSONArray();
            JSONArray slides = home.getJSONArray("images");
            for (int i = 0; i < slides.length(); i++) {
                images.put(new JSONObject().put("image", "http://" + req.header("Host") + slides.getJSONObject(i).getString("image"))
                        .put("data", slides.getJSONObject(i).getString("data")));
            }
            if (images.length() > 0) reply.put("images", images);
            reply.put("msgs", home.getJSONObject("msg"));
            JSONArray notifications = store.seed.getJSONArray("notifications");
            int newest = notifications.length() == 0 ? 0 : notifications.getJSONObject(notifications.length() - 1).getInt("id");
            reply.put("new_notification", newest > seen.getOrDefault(account.mobile, 0) ? "1" : "0");
            reply.put("pending_message", store.unreadMessages.applyAsInt(account));
            if (settingsSent.add(account.session)) {
                reply.put("data", new JSONArray().put(new JSONObject().put("data_key", "code").put("data", account.code)));
            }
            return reply;
        });
        // The image of a slide of seed.json "home" (by its path): a plain banner of one colour of its own, the first blue.
        server.prefix("/images/", req -> {
            JSONArray slides = store.seed.getJSONObject("home").getJSONArray("images");
            for (int i = 0; i < slides.length(); i++) {
                if (!slides.getJSONObject(i).getString("image").equals(req.path)) continue;
                BufferedImage image = new BufferedImage(720, 280, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(Color.getHSBColor(0.6f + i * 0.3f, 0.7f, 0.9f));
                graphics.fillRect(0, 0, 720, 280);
                return ApiServer.png(image);
            }
            req.status = 404;
            return error("Not found");
        });
        // Notifications, newest first, with the newest id; the user has now seen them all.
        server.route("/api2/notifications", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            JSONArray notifications = store.seed.getJSONArray("notifications");
            JSONArray data = new JSONArray();
            int newest = 0;
            for (int i = notifications.length() - 1; i >= 0; i--) {
                JSONObject notification = notifications.getJSONObject(i);
                newest = Math.max(newest, notification.getInt("id"));
                data.put(new JSONObject().put("title", notification.getString("title"))
                        .put("notification", notification.getString("notification")).put("date", notification.getString("date")));
            }
            seen.put(account.mobile, newest);
            return new JSONObject().put("success", true).put("lastNotificationId", String.valueOf(newest)).put("data", data);
        });
        // A page's HTML (onlyContent: notice, game_rlues, videos) from seed.json "pages".
        server.route("/api2/content", req -> {
            if (req.account() == null) return AuthApi.error("Session expired");
            JSONObject pages = store.seed.getJSONObject("pages");
            String page = req.get("onlyContent", "");
            if (pages.optString(page).isEmpty()) return AuthApi.error("This page has no content yet");
            return new JSONObject().put("success", true).put("content", pages.getString(page));
        });
        // The game rates of seed.json "rates".
        server.route("/api2/game-rates", req -> {
            if (req.account() == null) return AuthApi.error("Session expired");
            return new JSONObject(store.seed.getJSONObject("rates").toString()).put("success", true);
        });
        // Refer and earn: the referral text with the user's code; with "code", the code of the account that
        // referred this user, kept once (not the user's own, and only a code some account has).
        server.route("/api2/refer-earn", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            String text = String.format(store.seed.getString("refer_text"), account.code);
            String code = req.get("code", "").trim();
            if (!code.isEmpty()) {
                Store.Account referrer = null;
                for (Store.Account other : store.accounts.values()) {
                    if (code.equalsIgnoreCase(other.code)) referrer = other;
                }
                if (referrer == null) {
                    text = "No account has the referral code " + code + ".";
                } else if (referrer == account) {
                    text = "That is your own referral code.";
                } else if (referredWith.containsKey(account.mobile)) {
                    text = "You were already referred with code " + referredWith.get(account.mobile) + ".";
                } else {
                    referredWith.put(account.mobile, referrer.code);
                    text = "Referral code " + referrer.code + " of " + referrer.name + " applied.";
                }
            }
            return new JSONObject().put("success", true).put("data", text);
        });
        server.route("/api2/submit-idea", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            String idea = req.get("idea", "").trim();
            if (idea.isEmpty()) return AuthApi.error("Enter idea");
            ideas.computeIfAbsent(account.mobile, k -> new ArrayList<>()).add(idea);
            return new JSONObject().put("success", true);
        });
        // Profile: the name and email of the account with this mobile number.
        server.route("/api2/update-profile", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return AuthApi.error("Unknown user");
            String name = req.get("name", "").trim();
            String email = req.get("email", "").trim();
            if (name.isEmpty()) return AuthApi.error("Enter name");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return AuthApi.error("Enter a valid email");
            account.name = name;
            account.email = email;
            return new JSONObject().put("success", true);
        });
        // Password change: the current password, then the new one.
        server.route("/api2/change-password", req -> {
            Store.Account account = req.account();
            if (account == null) return AuthApi.error("Session expired");
            if (!account.password.equals(req.get("old_password"))) return AuthApi.error("Current password is wrong");
            if (req.get("new_password", "").length() < 4) return AuthApi.error("The new password needs at least 4 characters");
            account.password = req.get("new_password");
            return new JSONObject().put("success", true);
        });
        // For tests: the referral code of the user of this mobile, the ideas they sent (oldest first) and the code
        // they were referred with.
        server.route("/stub/home/user", req -> new JSONObject().put("code", store.byMobile(req.get("mobile")).code)
                .put("ideas", new JSONArray(ideas.getOrDefault(req.get("mobile"), new ArrayList<>())))
                .put("referred_with", referredWith.getOrDefault(req.get("mobile"), "")));
        // For tests: a page's content ("page", "content"; an empty content leaves the page without any).
        server.route("/stub/home/page", req -> {
            store.seed.getJSONObject("pages").put(req.get("page"), req.get("content", ""));
            return new JSONObject().put("success", true);
        });
    }

    /** "HH:mm" as the app shows it, e.g. "21:00" as "09:00 PM". */
    static String clock(String time) throws Exception {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat("HH:mm", Locale.US).parse(time));
    }

    static JSONObject error(String message) throws Exception {
        return AuthApi.error(message);
    }
}
