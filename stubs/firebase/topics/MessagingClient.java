// Stand-in for firebase-messaging TopicsSubscriber; j9.d0_2 is the same class under its short name.
package topics;

import com.google.android.gms.tasks.Task;

public abstract class MessagingClient extends j9.d0_2 {
    /** scheduleTopicOperation */
    public abstract Task enqueue(TopicMessage topicOperation);

    /** startTopicsSyncIfNecessary */
    public abstract void startSync();
}
