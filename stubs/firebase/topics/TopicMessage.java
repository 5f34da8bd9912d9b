// Stand-in for firebase-messaging TopicOperation.
package topics;

public class TopicMessage {
    public final String operation;
    public final String topic;

    public TopicMessage(String operation, String topic) {
        this.operation = operation;
        // Kept as given, while firebase-messaging's TopicOperation strips a "/topics/" prefix and
        // rejects invalid names.
        this.topic = topic;
    }
}
