/*
 * Stand-in web API, start and sign-in endpoints: the splash settings and the accounts (login, signup with its OTP,
 * password reset, account recovery, username), with the OTPs it issues as the SMS gateway would. Part of the stand-in
 * server in this folder (see ApiServer).
 */
package stub.api;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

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
        // Sign-in: the mobile number and password of an account, which gets a new session token.
        server.route("/api2/login", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null || !account.password.equals(req.get("password"))) {
                return error("Invalid mobile number or password");
            }
            if (!account.enabled) return error("User blocked");
            return new JSONObject().put("success", true).put("name", account.name).put("email", account.email)
                    .put("username", account.username).put("api_token", store.signIn(account))
                    .put("is_admin", account.isAdmin);
        });
        // An OTP to the mobile number (OTPVerification's send and resend); for signup, one not yet registered.
        Set<String> verified = new HashSet<>();
        server.route("/api2/sendOTP", req -> {
            String mobile = req.get("mobile", "");
            if (!mobile.matches("[0-9]{10}")) return error("Enter a valid mobile number");
            if ("signup".equals(req.get("type")) && store.byMobile(mobile) != null) {
                return error("Mobile number already registered");
            }
            store.issueOtp(mobile);
            return new JSONObject().put("success", true);
        });
        // The OTP last issued to the mobile number; a signup OTP lets that number register once.
        server.route("/api2/verifyOTP", req -> {
            if (!store.useOtp(req.get("mobile"), req.get("otp"))) return error("Invalid OTP");
            if ("signup".equals(req.get("type"))) verified.add(req.get("mobile"));
            return new JSONObject().put("success", true);
        });
        // Signup after the OTP: the account (mobile, name, password) and its first session.
        server.route("/api2/register", req -> {
            String mobile = req.get("mobile", "");
            if (store.byMobile(mobile) != null) return error("Mobile number already registered");
            if (!verified.remove(mobile)) return error("Verify your mobile number first");
            if (req.get("name", "").isEmpty() || req.get("password", "").isEmpty()) return error("Enter name and password");
            Store.Account account = store.create(mobile, req.get("name"), req.get("password"));
            return new JSONObject().put("success", true).put("api_token", store.signIn(account));
        });
        // Forgot password: an OTP to a registered mobile number, then the OTP and the new password.
        server.route("/api2/forgot-password", req -> {
            if (store.byMobile(req.get("mobile")) == null) return error("Mobile number is not registered");
            store.issueOtp(req.get("mobile"));
            return new JSONObject().put("success", true);
        });
        server.route("/api2/reset-password", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return error("Mobile number is not registered");
            if (req.get("password", "").isEmpty()) return error("Enter new password");
            if (!store.useOtp(account.mobile, req.get("otp"))) return error("Invalid OTP");
            account.password = req.get("password");
            return new JSONObject().put("success", true);
        });
        // Account recovery: an OTP to the stored mobile number; then, for that OTP ("otp"), the account's
        // mobile, name and session.
        server.route("/api2/recover-account", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return error("Mobile number is not registered");
            if (req.get("otp") == null) {
                store.issueOtp(account.mobile);
                return new JSONObject().put("success", true);
            }
            if (!store.useOtp(account.mobile, req.get("otp"))) return error("Invalid OTP");
            return new JSONObject().put("success", true)
                    .put("mobile", account.mobile).put("name", account.name)
                    .put("session", account.session != null ? account.session : store.signIn(account));
        });
        // The username of the account with this mobile number ("name"); each username belongs to one account.
        server.route("/api2/login_username.php", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            String username = req.get("name", "").trim();
            if (account == null) return error("Mobile number is not registered");
            if (username.isEmpty()) return error("Enter username");
            for (Store.Account other : store.accounts.values()) {
                if (other != account && username.equalsIgnoreCase(other.username)) return error("Username already taken");
            }
            account.username = username;
            return new JSONObject().put("success", true);
        });
        // For tests: the OTP last issued to a mobile number (the SMS the user would get), or "".
        server.route("/stub/otp", req -> new JSONObject().put("success", true)
                .put("otp", store.otps.getOrDefault(req.get("mobile"), "")));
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

    static JSONObject error(String message) throws org.json.JSONException {
        return new JSONObject().put("success", false).put("error", message);
    }
}
