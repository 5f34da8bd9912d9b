// Stand-in for firebase-messaging TopicsSubscriber; j9.d0_2 is the same class under its short name.
package app.messaging;

import com.google.android.gms.tasks.Task;

public abstract class TopicSubscriber extends j9.d0_2 {
    /** scheduleTopicOperation */
    public abstract Task scheduleOperation(TopicOperation topicOperation);

    /** startTopicsSyncIfNecessary */
    public abstract void startSync();
}
