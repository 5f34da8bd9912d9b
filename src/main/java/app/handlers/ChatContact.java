package app.handlers;

/**
 * One row of the chat lists: the contact's name and mobile, the chat id ("0" before a chat
 * exists), the last message and whether it is unread. lastMessage and unread are mutable so a
 * row's state can change after creation.
 */
public final class ChatContact {
    public final String mobile;
    public final String chatId;
    public boolean unread;
    public String lastMessage;

    public final String name;

    /**
     * unread is unboxed, so a null Boolean throws NullPointerException here.
     */
    public ChatContact(String name, String mobile, String chatId, String lastMessage, Boolean unread) {
        this.name = name;
        this.mobile = mobile;
        this.chatId = chatId;
        // Assigning the Boolean to a primitive field unboxes it once here, so later reads of
        // unread never see null.
        this.unread = unread;
        this.lastMessage = lastMessage;
    }
}
