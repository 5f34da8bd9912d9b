/*
 * Stand-in web API, deposit endpoints: the payment gateways and their payment pages, the UPI payment's hash and
 * its confirmation, the admin's manual payment accounts, the manual deposit requests, and the deposit
 * transactions. It also plays the gateways and the UPI bank: a payment stays unpaid unless a test says
 * otherwise (a "/stub/..." call for a gateway payment, the UPI app's result the test delivers for a UPI one).
 * Part of the stand-in server in this folder (see ApiServer).
 */
package stub.api;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class DepositApi {
    private DepositApi() {
    }

    /** One payment by gateway or UPI app; status "pending", then "completed" or "failed". */
    static final class Payment {
        int id;
        String mobile, mode, hash = "", hashKey = "", date, status = "pending";
        long amount;
    }

    /**
     * One manual deposit request (manual_request); status "Pending" until the admin looks at it. Its image is the
     * path of the screenshot sent with it, or empty.
     */
    static final class Request {
        String mobile, amount, transactionId, note, image, date, status = "Pending";
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // Only this area reads them.
        List<Payment> payments = new ArrayList<>();
        List<Request> requests = new ArrayList<>();
        List<byte[]> screenshots = new ArrayList<>();

        // The gateways with the amounts each takes (seed.json "deposit_gateways").
        server.route("/api2/payment-gateways", req -> {
            if (req.account() == null) return error("Session expired");
            return new JSONObject().put("success", true).put("data", store.seed.getJSONArray("deposit_gateways"));
        });
        // A gateway payment of "amount" by "gateway": its page on the gateway (payment_url), unpaid.
        server.route("/api2/create-payment", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            long amount = Long.parseLong(req.get("amount"));
            JSONObject gateway = gateway(store, req.get("gateway"));
            if (gateway == null) return error("This payment method is not available");
            if (amount < gateway.getLong("min_amount") || amount > gateway.getLong("max_amount")) {
                return error("Amount must be between " + gateway.getString("min_amount") + " and "
                        + gateway.getString("max_amount"));
            }
            Payment payment = add(payments, account, amount, gateway.getString("gateway_name"));
            return new JSONObject().put("success", true).put("payment_url", base(req) + "/gateway/pay/" + payment.id);
        });
        // The gateway's payment page; once the payment is settled it goes to the app's return address.
        server.prefix("/gateway/pay/", req -> {
            Payment payment = payments.get(Integer.parseInt(req.rest) - 1);
            String back = payment.status.equals("completed") ? "https://success.com/"
                    : payment.status.equals("failed") ? "https://failed.com/" : null;
            return "<html><head>" + (back == null ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + back + "\">")
                    + "</head><body><h3>" + payment.mode + "</h3><p>Pay Rs " + payment.amount + "</p><p>"
                    + payment.status + "</p></body></html>";
        });
        // For tests, the gateway's word on payment "id": "paid" credits the wallet, anything else fails it.
        server.route("/stub/gateway-payment", req -> {
            Payment payment = payments.get(Integer.parseInt(req.get("id")) - 1);
            if (!payment.status.equals("pending")) return error("Payment already settled");
            settle(store, payment, req.get("status").equals("paid"));
            return new JSONObject().put("success", true);
        });
        // A UPI payment of "amount" with "app" is about to start: its hash for the hash key the app chose.
        server.route("/api2/payment-hash", req -> {
            Store.Account account = req.account();
            if (account == null) return new JSONObject().put("success", false).put("msg", "Session expired");
            Payment payment = add(payments, account, Long.parseLong(req.get("amount")),
                    "UPI (" + req.get("app") + ")");
            payment.hashKey = req.get("hash_key");
            payment.hash = Integer.toHexString((payment.id + payment.hashKey + account.session).hashCode());
            return new JSONObject().put("success", true).put("hash", payment.hash);
        });
        // The UPI app's result for the payment of this hash: the bank's approval number (ref_no) pays it;
        // without one it failed.
        server.route("/api2/verify-payment", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            for (Payment payment : payments) {
                if (!payment.mobile.equals(account.mobile) || !payment.hash.equals(req.get("hash"))
                        || !payment.hashKey.equals(req.get("hash_key"))) continue;
                if (!payment.status.equals("pending")) return error("Payment already settled");
                boolean paid = !req.get("ref_no", "").isEmpty();
                settle(store, payment, paid);
                if (paid) return new JSONObject().put("success", true);
                return new JSONObject().put("success", false).put("title", "Payment failed")
                        .put("msg", "The payment of ₹" + payment.amount + " was not completed.");
            }
            return error("Unknown payment");
        });
        // The admin's accounts for paying by hand (seed.json "deposit_accounts"), the QR as a full URL.
        server.route("/api2/manual-payment-details", req -> {
            if (req.account() == null) return error("Session expired");
            JSONArray accounts = store.seed.getJSONArray("deposit_accounts");
            JSONArray data = new JSONArray();
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject entry = new JSONObject(accounts.getJSONObject(i).toString());
                if (!entry.getString("qr_code").isEmpty()) entry.put("qr_code", base(req) + entry.getString("qr_code"));
                data.put(entry);
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // The QR image of an account: a PNG of black and white squares.
        server.route("/api2/uploads/qr.png", req -> {
            BufferedImage image = new BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 21; x++) {
                for (int y = 0; y < 21; y++) image.setRGB(x, y, ((x * 7 + y * 3) % 5 < 2) ? 0 : 0xFFFFFF);
            }
            return ApiServer.png(image);
        });
        // A claim for a deposit paid by hand: kept as pending for the admin, with its screenshot ("image", base64) if
        // it has one.
        server.route("/api2/manual-deposit-request", req -> {
            Store.Account account = req.account();
            if (account == null) return new JSONObject().put("success", false).put("msg", "Session expired");
            String amount = req.get("amount", "").trim();
            if (!amount.matches("[0-9]{1,9}") || Long.parseLong(amount) <= 0) {
                return new JSONObject().put("success", false).put("msg", "Enter a valid amount");
            }
            if (req.get("transaction_id", "").trim().isEmpty()) {
                return new JSONObject().put("success", false).put("msg", "Enter the transaction id");
            }
            Request request = new Request();
            request.mobile = account.mobile;
            request.amount = amount;
            request.transactionId = req.get("transaction_id").trim();
            request.note = req.get("note", "");
            if (!req.get("image", "").isEmpty()) {
                screenshots.add(Base64.getDecoder().decode(req.get("image")));
                request.image = "uploads/receipts/" + screenshots.size();
            } else {
                request.image = "";
            }
            request.date = Store.now();
            requests.add(request);
            return new JSONObject().put("success", true)
                    .put("msg", "Your deposit request of ₹" + amount + " is sent. It is added once it is checked.");
        });
        // A claim's screenshot, where the deposit history's receipt link looks for it (BASE_URL + "/api/" + its path).
        server.prefix("/api/uploads/receipts/", req -> {
            int number = Integer.parseInt(req.rest);
            if (number < 1 || number > screenshots.size()) {
                req.status = 404;
                return error("Not found");
            }
            return screenshots.get(number - 1);
        });
        // The manual deposit requests of "mobile", newest first.
        server.route("/api2/deposit-history", req -> {
            JSONArray data = new JSONArray();
            for (int i = requests.size() - 1; i >= 0; i--) {
                Request request = requests.get(i);
                if (!request.mobile.equals(req.get("mobile"))) continue;
                data.put(new JSONObject().put("amount", request.amount).put("transaction_id", request.transactionId)
                        .put("note", request.note).put("date", request.date).put("status", request.status)
                        .put("image", request.image));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // The payments (type "deposit") of the session's account, newest first, their status as "type".
        server.route("/api2/transactions", req -> {
            Store.Account account = req.account();
            if (account == null) return error("Session expired");
            JSONArray data = new JSONArray();
            for (int i = payments.size() - 1; i >= 0; i--) {
                Payment payment = payments.get(i);
                if (!payment.mobile.equals(account.mobile)) continue;
                data.put(new JSONObject().put("date", payment.date).put("amount", String.valueOf(payment.amount))
                        .put("remark", "Deposit by " + payment.mode).put("type", payment.status));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // For tests: the wallet of "mobile" and its payments, oldest first (id, mode, amount, status).
        server.route("/stub/deposits", req -> {
            Store.Account account = store.byMobile(req.get("mobile"));
            JSONArray data = new JSONArray();
            for (Payment payment : payments) {
                if (!payment.mobile.equals(account.mobile)) continue;
                data.put(new JSONObject().put("id", payment.id).put("mode", payment.mode)
                        .put("amount", payment.amount).put("status", payment.status));
            }
            return new JSONObject().put("success", true).put("wallet", account.wallet).put("payments", data);
        });
    }

    static Payment add(List<Payment> payments, Store.Account account, long amount, String mode) {
        Payment payment = new Payment();
        payment.id = payments.size() + 1;
        payment.mobile = account.mobile;
        payment.amount = amount;
        payment.mode = mode;
        payment.date = Store.now();
        payments.add(payment);
        return payment;
    }

    /** Completes the payment, crediting its amount to the wallet, or fails it. */
    static void settle(Store store, Payment payment, boolean paid) {
        payment.status = paid ? "completed" : "failed";
        if (paid) store.byMobile(payment.mobile).change(payment.amount, "Deposit by " + payment.mode);
    }

    /** The gateway of this name in seed.json "deposit_gateways", or null. */
    static JSONObject gateway(Store store, String name) throws org.json.JSONException {
        JSONArray gateways = store.seed.getJSONArray("deposit_gateways");
        for (int i = 0; i < gateways.length(); i++) {
            if (gateways.getJSONObject(i).getString("gateway_name").equalsIgnoreCase(name)) return gateways.getJSONObject(i);
        }
        return null;
    }

    static JSONObject error(String message) throws org.json.JSONException {
        return new JSONObject().put("success", false).put("error", message);
    }

    /** This server's address as the app reached it. */
    static String base(ApiServer.Req req) {
        return "http://" + req.header("Host");
    }
}
