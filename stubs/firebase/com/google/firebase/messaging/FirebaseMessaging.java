// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served here).
// The public calls the app makes (getInstance, subscribeToTopic, unsubscribeFromTopic) keep the
// subscribed topics in memory, readable through subscribedTopics(), and return completed
// play-services Tasks. The other members are the private state that the app's copies of
// firebase-messaging internals read, under their short names.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static final Set<String> topics = new LinkedHashSet<>();

    /** store */
    public static com.google.firebase.messaging.a_2 m;
    /** firebaseApp */
    public p8.d_2 a;
    /** autoInit */
    public final a_2 g = new a_2(this);

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Unlike firebase-messaging, the topic name is not checked, so any string, even null, is kept
     * and the task always succeeds.
     */
    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }

    /** The topics subscribed to and not unsubscribed since, in subscription order. */
    public static Set<String> subscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }

    /** startSyncIfNecessary: there is no token sync here. */
    public void e() {
    }

    /** FirebaseMessaging.AutoInit */
    public static final class a_2 {
        /** autoInitEnabled */
        public Boolean c;
        public final FirebaseMessaging this$0;

        public a_2(FirebaseMessaging outer) {
            this.this$0 = outer;
        }

        /** initialize: there is no manifest or preference setting to read here. */
        public void a() {
        }
    }
}
