// Stand-in for firebase-messaging TopicOperation; topics.TopicMessage is the same class.
package app.messaging;

public class TopicOperation extends topics.TopicMessage {
    public TopicOperation(String operation, String topic) {
        super(operation, topic);
    }
}
