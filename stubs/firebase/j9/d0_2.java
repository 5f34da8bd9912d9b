// Stand-in for firebase-messaging TopicsSubscriber under its short name.
package j9;

public abstract class d0_2 {
    /** startTopicsSyncIfNecessary */
    public abstract void f();
}
