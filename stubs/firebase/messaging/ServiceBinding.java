// Stand-in for firebase-messaging WithinAppServiceConnection; QueuedIntent stands in for
// WithinAppServiceConnection.BindRequest.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBinding {
    public static final class QueuedIntent {
        public Intent intent;
        /** taskCompletionSource */
        public TaskCompletionSource<Void> completion;
    }
}
