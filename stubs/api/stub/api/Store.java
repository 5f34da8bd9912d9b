/*
 * The stand-in web API's store, in memory: accounts and their sessions, OTPs issued (the stand-in plays the
 * SMS gateway), wallets with their ledger, and the seed data (settings, markets, rates, pages) read from
 * stubs/api/seed.json.
 */
package stub.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Store {
    public final JSONObject seed;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The last OTP issued to each mobile number. */
    public final Map<String, String> otps = new LinkedHashMap<>();
    /** The support-chat messages an account has not read yet (the home badge); the chat area (ChatApi) counts them. */
    public java.util.function.ToIntFunction<Account> unreadMessages = account -> 0;
    /** Every bid placed (place-bet), oldest first; the bid histories and results read them. */
    public final List<Bid> bids = new ArrayList<>();
    private final Random random = new Random();

    public Store(JSONObject seed) {
        this.seed = seed;
    }

    public static Store seeded() throws IOException {
        try {
            String path = System.getProperty("api.seed", "stubs/api/seed.json");
            return new Store(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public Account byMobile(String mobile) {
        return mobile == null ? null : accounts.get(mobile);
    }

    public Account bySession(String session) {
        if (session == null) return null;
        for (Account account : accounts.values()) {
            if (session.equals(account.session)) return account;
        }
        return null;
    }

    public Account create(String mobile, String name, String password) {
        Account account = new Account();
        account.mobile = mobile;
        account.name = name;
        account.password = password;
        account.code = "R" + mobile.substring(Math.max(0, mobile.length() - 4)) + accounts.size();
        accounts.put(mobile, account);
        return account;
    }

    /** A new session token for the account, which replaces the one it had. */
    public String signIn(Account account) {
        account.session = UUID.randomUUID().toString().replace("-", "");
        return account.session;
    }

    /** Issues a new 4-digit OTP to the mobile number and keeps it until it is used. */
    public String issueOtp(String mobile) {
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        return otp;
    }

    /** True when the OTP is the one last issued to the mobile number; a used OTP is gone. */
    public boolean useOtp(String mobile, String otp) {
        if (otp == null || !otp.equals(otps.get(mobile))) return false;
        otps.remove(mobile);
        return true;
    }

    /** The stand-in's clock: the machine's, unless a test's own call (/stub/clock) set its time of day. */
    public static Clock clock = Clock.systemDefaultZone();

    public static String now() {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(Date.from(clock.instant()));
    }

    /** The main market of this name in seed.json "markets" ({name, open, close as "HH:mm", result}), or null. */
    public JSONObject market(String name) throws JSONException {
        org.json.JSONArray markets = seed.getJSONArray("markets");
        for (int i = 0; i < markets.length(); i++) {
            if (markets.getJSONObject(i).getString("name").equals(name)) return markets.getJSONObject(i);
        }
        return null;
    }

    /** True while today's clock is still before the time "HH:mm" (a market's open or close). */
    public static boolean before(String time) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(Date.from(clock.instant())).compareTo(time) < 0;
    }

    public static final class Account {
        public String mobile, name, password, email = "", username = "0", session, mpin, code;
        public boolean enabled = true;
        public int isAdmin;
        public long wallet;
        public final List<Entry> ledger = new ArrayList<>();

        /** Adds (or, negative, takes) coins and records the entry with the balances before and after. */
        public Entry change(long amount, String remark) {
            Entry entry = new Entry();
            entry.amount = amount;
            entry.remark = remark;
            entry.before = wallet;
            wallet += amount;
            entry.after = wallet;
            entry.date = now();
            ledger.add(entry);
            return entry;
        }
    }

    public static final class Entry {
        public long amount, before, after;
        public String remark, date;
        /** The bid this entry paid for, or null (the passbook shows its details). */
        public Bid bid;

        public JSONObject json() throws JSONException {
            return new JSONObject().put("amount", String.valueOf(Math.abs(amount)))
                    .put("type", amount < 0 ? "debit" : "credit").put("remark", remark)
                    .put("before", String.valueOf(before)).put("after", String.valueOf(after)).put("date", date);
        }
    }

    /** One placed bid. session is "OPEN", "CLOSE" or "" (jodi, sangam); timing is the starline slot or "";
     *  date is when it was placed (now()); status "pending" until a result settles it ("win" or "loss",
     *  win then what it paid). */
    public static final class Bid {
        public String mobile, market, game, number, session = "", timing = "", date, status = "pending";
        public long amount, win;
    }
}
