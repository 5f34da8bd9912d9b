// Stand-in for media3 ListenerSet under its short name; a_2 stands in for ListenerSet.Event.
package m1;

public abstract class n_2 extends events.ListenerSet {
    public interface a_2 {
        /** invoke */
        void b(Object listener);
    }
}
