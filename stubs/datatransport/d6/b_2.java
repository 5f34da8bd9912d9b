// Stand-in for datatransport SynchronizationGuard under its R8 name; a_2 stands in for
// SynchronizationGuard.CriticalSection.
package d6;

public interface b_2 {
    interface a_2 {
        /** execute */
        Object a();
    }
}
