package app.handlers;

/**
 * One chat message as the server sends it: text, or an attachment (image, audio or video) with
 * its relative url, thumbnail and duration.
 */
public final class ChatItem {
    public final String message;
    public final boolean fromAdmin;
    public final String fileUrl;
    public final String fileType;
    public final String time;
    public final String thumbnail;
    public final String duration;

    /**
     * Every field is final. Showing a different text or attachment needs a new ChatItem.
     */
    public ChatItem(String message, boolean fromAdmin, String fileUrl, String fileType, String time, String thumbnail, String duration) {
        this.message = message;
        this.fromAdmin = fromAdmin;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.time = time;
        this.thumbnail = thumbnail;
        this.duration = duration;
    }
}
