/*
 * Stand-in web API, wallet and withdrawal endpoints: the wallet's entries (Wallet, ledger, passbook), coin
 * transfers, the withdraw page, the payout details with their change requests, the withdrawal requests, and
 * the IFSC lookup (an outside service the app calls; answered here under /ifsc/). Part of the stand-in server
 * in this folder (see ApiServer).
 */
package stub.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class WalletApi {
    /** Passbook rows per page. */
    static final int PAGE = 10;
    /** The payout-detail fields, as WithdrawRequest sends them and the screens read them. */
    static final String[] PAYOUT = {"acno", "name", "ifsc", "bank", "branch", "paytm", "phonepe", "gpay", "upi"};

    private WalletApi() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // Per mobile: the payout details in force, their change requests (status "0" pending, "1" done,
        // "2" rejected) and the withdrawal requests; only this area reads them.
        Map<String, JSONObject> payouts = new HashMap<>();
        Map<String, List<JSONObject>> changes = new HashMap<>();
        Map<String, List<JSONObject>> withdrawals = new HashMap<>();

        // Wallet: the latest entries, newest first, amounts signed.
        server.route("/api2/wallet-history", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return error("Unknown user");
            JSONArray data = new JSONArray();
            for (int i = account.ledger.size() - 1; i >= 0 && data.length() < PAGE; i--) {
                Store.Entry entry = account.ledger.get(i);
                data.put(new JSONObject().put("amount", (entry.amount < 0 ? "" : "+") + entry.amount)
                        .put("remark", entry.remark).put("date", entry.date));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // Ledger: every entry, newest first.
        server.route("/api2/ledger", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return error("Unknown user");
            JSONArray data = new JSONArray();
            for (int i = account.ledger.size() - 1; i >= 0; i--) data.put(account.ledger.get(i).json());
            return new JSONObject().put("success", true).put("data", data);
        });
        // Passbook: page "page" (from 0) of the entries, newest first, with the bet behind a bet's entry.
        server.route("/api2/passbook", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            int page = Integer.parseInt(req.get("page", "0"));
            int size = account.ledger.size();
            JSONArray data = new JSONArray();
            for (int i = size - 1 - page * PAGE; i >= 0 && data.length() < PAGE; i--) {
                Store.Entry entry = account.ledger.get(i);
                JSONObject row = entry.json();
                if (entry.bid != null) {
                    Store.Bid bid = entry.bid;
                    row.put("bet", new JSONObject().put("type", bid.session).put("game", bid.game)
                            .put("market", bid.market).put("played", bid.date).put("bid", String.valueOf(bid.amount))
                            .put("win", String.valueOf(bid.win)).put("status", bid.status).put("number", bid.number));
                }
                data.put(row);
            }
            return new JSONObject().put("success", true).put("page", page)
                    .put("pages", (size + PAGE - 1) / PAGE).put("data", data);
        });
        // Coin transfer from the signed-in user to another account, checked against the sender's password.
        server.route("/api2/transfer-coins", req -> {
            Store.Account from = req.account();
            if (from == null || !from.mobile.equals(req.get("user"))) return error("Session expired");
            if (!from.password.equals(req.get("password"))) return error("Wrong password");
            Store.Account to = store.byMobile(req.get("mobile"));
            if (to == null || to == from) return error("No user with this mobile number");
            long amount;
            try {
                amount = Long.parseLong(req.get("amount", ""));
            } catch (NumberFormatException e) {
                return error("Enter the amount");
            }
            if (amount <= 0) return error("Enter the amount");
            if (amount > from.wallet) return error("Insufficient balance");
            from.change(-amount, "Transfer to " + to.mobile);
            to.change(amount, "Transfer from " + from.mobile);
            return new JSONObject().put("success", true).put("wallet", String.valueOf(from.wallet))
                    .put("msg", amount + " coins sent to " + to.mobile);
        });
        // Withdraw page: its texts from seed.json "withdraw", and the payout details in force.
        server.route("/api2/withdraw-info", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            JSONObject page = store.seed.getJSONObject("withdraw");
            JSONObject payout = payouts.get(account.mobile);
            JSONObject reply = new JSONObject().put("success", true).put("withdrawPopupInfo", page.getString("popup"))
                    .put("content", page.getString("content")).put("withdrawFrom", page.getString("from"))
                    .put("withdrawTo", page.getString("to")).put("bank_details_available", payout != null);
            if (payout != null) reply.put("bank_details", payout);
            return reply;
        });
        // The payout details in force, each "" until set.
        server.route("/api2/payout-details", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            JSONObject payout = payouts.get(account.mobile);
            if (payout == null) payout = payout(new HashMap<>());
            return new JSONObject().put("success", true).put("data", payout);
        });
        // A change of the payout details: kept as a change request, pending until reviewed.
        server.route("/api2/update-payout-details", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            JSONObject change = payout(req.params).put("status", "0").put("date", Store.now());
            changes.computeIfAbsent(account.mobile, k -> new ArrayList<>()).add(change);
            return new JSONObject().put("success", true).put("msg", "Change request submitted");
        });
        // The user's payout-detail change requests, newest first.
        server.route("/api2/bank-history", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            if (account == null) return error("Unknown user");
            return new JSONObject().put("success", true).put("data", newestFirst(changes.get(account.mobile)));
        });
        // The user's withdrawal requests, newest first.
        server.route("/api2/withdraw-requests", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            return new JSONObject().put("success", true).put("data", newestFirst(withdrawals.get(account.mobile)));
        });
        // IFSC lookup: bank and branch of a code in seed.json "ifsc", as the outside service answers.
        server.prefix("/ifsc/", req -> {
            JSONObject banks = store.seed.getJSONObject("ifsc");
            String code = req.rest.toUpperCase();
            if (!banks.has(code)) return error("Invalid IFSC code");
            JSONObject bank = banks.getJSONObject(code);
            return new JSONObject().put("IFSC", code).put("BANK", bank.getString("bank")).put("BRANCH", bank.getString("branch"));
        });
        // For tests, the admin's review of the latest pending change request (mobile, status "1" done, "2"
        // rejected); a done one puts the details in force.
        server.route("/stub/payout-review", req -> {
            List<JSONObject> list = changes.getOrDefault(req.get("mobile"), new ArrayList<>());
            for (int i = list.size() - 1; i >= 0; i--) {
                JSONObject change = list.get(i);
                if (!change.getString("status").equals("0")) continue;
                change.put("status", req.get("status"));
                if (req.get("status").equals("1")) {
                    Map<String, String> fields = new HashMap<>();
                    for (String key : PAYOUT) fields.put(key, change.getString(key));
                    payouts.put(req.get("mobile"), payout(fields));
                }
                return new JSONObject().put("success", true);
            }
            return error("No pending request");
        });
        // For tests, the admin's record of a withdrawal asked for over support (mobile, amount, status): it is
        // paid from the wallet to the payout details in force.
        server.route("/stub/withdrawal", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            long amount = Long.parseLong(req.get("amount"));
            if (amount > account.wallet) return error("Insufficient balance");
            JSONObject payout = payouts.getOrDefault(account.mobile, payout(new HashMap<>()));
            account.change(-amount, "Withdraw");
            withdrawals.computeIfAbsent(account.mobile, k -> new ArrayList<>()).add(new JSONObject()
                    .put("amount", String.valueOf(amount)).put("ac", payout.getString("acno"))
                    .put("bank", payout.getString("bank")).put("holder", payout.getString("name"))
                    .put("ifsc", payout.getString("ifsc")).put("date", Store.now()).put("status", req.get("status")));
            return new JSONObject().put("success", true);
        });
    }

    /** The payout-detail fields taken from the map, "" where missing. */
    static JSONObject payout(Map<String, String> fields) throws org.json.JSONException {
        JSONObject payout = new JSONObject();
        for (String key : PAYOUT) payout.put(key, fields.getOrDefault(key, ""));
        return payout;
    }

    static JSONArray newestFirst(List<JSONObject> list) {
        JSONArray data = new JSONArray();
        if (list != null) for (int i = list.size() - 1; i >= 0; i--) data.put(list.get(i));
        return data;
    }

    static JSONObject error(String message) throws org.json.JSONException {
        return new JSONObject().put("success", false).put("error", message);
    }
}
