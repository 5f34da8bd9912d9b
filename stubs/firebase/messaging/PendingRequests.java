// Stand-in for firebase-messaging RequestDeduplicator.
package messaging;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class PendingRequests {
    /** getTokenRequests */
    public Map<String, Task<String>> requests;
}
