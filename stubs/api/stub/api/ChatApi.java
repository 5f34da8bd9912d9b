/*
 * Stand-in web API, support chat endpoints: one conversation per user with the support team (the admins), its
 * messages stored from what is sent (text, or a file uploaded to chat_upload first), the users' search, the
 * message to all users, and the uploaded files served back. Part of the stand-in server in this folder (see
 * ApiServer). The chat endpoints read the session from the X-Session-Token header (or a "session" field).
 */
package stub.api;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatApi {
    private static long events;

    private ChatApi() {
    }

    /** One user's conversation with support; seen holds who has read it since its last message. */
    static final class Conversation {
        String id;
        /** When it began or last had a message (a count of such events). */
        long updated;
        Store.Account user;
        final List<JSONObject> messages = new ArrayList<>();
        final Set<String> seen = new HashSet<>();
    }

    static void register(ApiServer server) {
        Store store = server.store;
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        // The home badge: the support team's messages the user has not read, those since the user's last one.
        store.unreadMessages = user -> {
            int count = 0;
            for (Conversation chat : conversations.values()) {
                if (chat.user != user || chat.seen.contains(user.mobile)) continue;
                for (int i = chat.messages.size() - 1; i >= 0 && chat.messages.get(i).optInt("is_from_admin") == 1; i--) count++;
            }
            return count;
        };

        // The conversations the user sees (an admin all of them, a user their own), the latest active first. Each:
        // id, name, mobile, its last message and whether it is unread.
        server.route("/conversations", req -> {
            Store.Account account = req.account();
            if (account == null) return fail(req, 401, "Session expired");
            JSONArray list = new JSONArray();
            List<Conversation> latest = new ArrayList<>(conversations.values());
            latest.sort((one, other) -> Long.compare(other.updated, one.updated));
            for (Conversation chat : latest) {
                if (account.isAdmin == 1 || chat.user == account) list.put(row(chat, account, last(chat)));
            }
            return list;
        });
        // Files uploaded to chat_upload, under the path its reply gave.
        server.prefix("/uploads/chat/", req -> {
            if (files.containsKey(req.rest)) return files.get(req.rest);
            return fail(req, 404, "Not found");
        });
        // An upload (multipart: "session", "duration", the part "file" named image.*, audio.*, video.* or
        // file.*, and for a video its "thumbnail"): its path, its kind, and the thumbnail's path.
        server.route("/api2/chat_upload", req -> {
            Map<String, String[]> parts = multipart(req);
            if (store.bySession(text(parts, "session")) == null) return fail(req, 401, "Session expired");
            String[] file = parts.get("file");
            if (file == null) return fail(req, 400, "No file");
            String kind = file[1].substring(0, file[1].indexOf('.'));
            String thumbnail = parts.containsKey("thumbnail") ? keep(files, parts.get("thumbnail")) : "";
            return new JSONObject().put("success", true).put("url", keep(files, file)).put("file_type", kind)
                    .put("thumbnail", thumbnail);
        });
        // For tests: the account becomes an admin (one of the support team).
        server.route("/stub/chat/admin", req -> {
            store.byMobile(req.get("mobile")).isAdmin = 1;
            return new JSONObject().put("success", true);
        });
        // Under /conversations/: search/<text> (users whose name or mobile holds it), findChat/<mobile> (that
        // user's conversation, begun if new), sendToAll (a message from an admin into every user's conversation),
        // <id> (one conversation with its messages; empty id: the user's own) and <id>/messages (send one).
        server.prefix("/conversations/", req -> {
            Store.Account account = req.account();
            if (account == null) return fail(req, 401, "Session expired");
            String[] path = req.rest.split("/", 2);
            if (path[0].equals("search")) {
                String text = path.length > 1 ? path[1].toLowerCase() : "";
                JSONArray users = new JSONArray();
                for (Store.Account user : store.accounts.values()) {
                    if (user != account && !text.isEmpty()
                            && (user.name.toLowerCase().contains(text) || user.mobile.contains(text))) {
                        users.put(new JSONObject().put("name", user.name).put("mobile", user.mobile));
                    }
                }
                return users;
            }
            if (path[0].equals("findChat")) {
                Store.Account user = store.byMobile(path.length > 1 ? path[1] : null);
                if (user == null) return fail(req, 404, "No such user");
                return new JSONObject().put("id", of(conversations, user).id);
            }
            if (path[0].equals("sendToAll")) {
                if (account.isAdmin != 1) return fail(req, 403, "Only the support team sends to all");
                String text = req.get("message", "");
                if (text.trim().isEmpty()) return fail(req, 400, "Please enter message");
                JSONArray sent = new JSONArray();
                for (Store.Account user : new ArrayList<>(store.accounts.values())) {
                    if (user.isAdmin == 1) continue;
                    Conversation chat = of(conversations, user);
                    add(chat, account, text, "", "", "", "");
                    sent.put(row(chat, account, "Message sent to all users"));
                }
                return sent;
            }
            Conversation chat = path[0].isEmpty() && account.isAdmin != 1 ? of(conversations, account) : conversations.get(path[0]);
            if (chat == null) return fail(req, 404, "No such chat");
            if (path.length > 1 && path[1].equals("messages")) {
                String kind = req.get("type", "text");
                if (kind.equals("file")) {
                    add(chat, account, "file", req.get("file_type", ""), req.get("message", ""), req.get("thumbnail", ""),
                            req.get("duration", ""));
                } else if (!req.get("message", "").trim().isEmpty()) {
                    add(chat, account, req.get("message"), "", "", "", "");
                }
            }
            chat.seen.add(account.mobile);
            return new JSONObject().put("id", chat.id)
                    .put("user", new JSONObject().put("mobile", chat.user.mobile).put("name", chat.user.name))
                    .put("messages", new JSONArray(chat.messages));
        });
    }

    /** The user's conversation, begun if they have none. */
    static Conversation of(Map<String, Conversation> conversations, Store.Account user) {
        for (Conversation chat : conversations.values()) {
            if (chat.user == user) return chat;
        }
        Conversation chat = new Conversation();
        chat.id = String.valueOf(conversations.size() + 1);
        chat.user = user;
        chat.updated = ++events;
        conversations.put(chat.id, chat);
        return chat;
    }

    /** Adds a message from the sender, as the app reads it: an admin's is from the support side. */
    static void add(Conversation chat, Store.Account sender, String content, String type, String url, String thumbnail,
                    String duration) throws Exception {
        chat.messages.add(new JSONObject().put("formatted_time", Store.now()).put("content", content)
                .put("attachment_type", type).put("attachment_url", url).put("thumbnail", thumbnail)
                .put("duration", duration == null ? "" : duration).put("is_from_admin", sender.isAdmin));
        chat.seen.clear();
        chat.seen.add(sender.mobile);
        chat.updated = ++events;
    }

    static String last(Conversation chat) throws Exception {
        if (chat.messages.isEmpty()) return "";
        JSONObject last = chat.messages.get(chat.messages.size() - 1);
        return last.getString("content").equals("file") ? last.getString("attachment_type") : last.getString("content");
    }

    static JSONObject row(Conversation chat, Store.Account viewer, String message) throws Exception {
        return new JSONObject().put("id", chat.id).put("name", chat.user.name).put("mobile", chat.user.mobile)
                .put("message", message).put("unread", !chat.messages.isEmpty() && !chat.seen.contains(viewer.mobile));
    }

    /** Stores an uploaded part (name, filename, bytes) and gives the path it is served under. */
    static String keep(Map<String, byte[]> files, String[] part) {
        String extension = part[1].substring(part[1].indexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        String name = (files.size() + 1) + "." + extension;
        files.put(name, part[2].getBytes(StandardCharsets.ISO_8859_1));
        return "/uploads/chat/" + name;
    }

    /** The multipart body's parts by name: {name, filename or "", content as ISO-8859-1 text}. */
    static Map<String, String[]> multipart(ApiServer.Req req) {
        Map<String, String[]> parts = new HashMap<>();
        String type = req.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String chunk : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = chunk.indexOf("\r\n\r\n");
            Matcher matcher = disposition.matcher(head < 0 ? "" : chunk.substring(0, head));
            if (matcher.find() && chunk.endsWith("\r\n")) {
                String name = matcher.group(3) == null ? "" : matcher.group(3);
                parts.put(matcher.group(1), new String[]{matcher.group(1), name, chunk.substring(head + 4, chunk.length() - 2)});
            }
        }
        return parts;
    }

    static String text(Map<String, String[]> parts, String name) {
        return parts.containsKey(name) ? parts.get(name)[2] : null;
    }

    /** The chat listeners read an error reply's body: an HTTP error with {"error": message}. */
    static JSONObject fail(ApiServer.Req req, int status, String message) throws Exception {
        req.status = status;
        return AuthApi.error(message);
    }
}
