// Stand-in for android.content.ServiceConnection as play-services-basement passes it (renamed in the
// first commit).
package app.connection;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceCallback {
    void onServiceConnected(ComponentName name, IBinder service);
}
