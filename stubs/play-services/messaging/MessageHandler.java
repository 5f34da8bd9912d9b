// Stand-in for play-services-basement com.google.android.gms.internal.common.zzi (a Handler).
package messaging;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
