// Stand-in for firebase-messaging EnhancedIntentService.
package messaging;

import android.content.Intent;

public abstract class MessageRouter {
    public static int STATE;

    /** finishTask */
    public abstract void handleIntent(Intent intent);
}
