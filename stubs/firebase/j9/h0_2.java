// Stand-in for firebase-messaging WithinAppServiceConnection under its short name; a_2 stands in for
// WithinAppServiceConnection.BindRequest.
package j9;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h0_2 {
    public static final class a_2 {
        /** taskCompletionSource */
        public TaskCompletionSource<Void> b;
    }
}
