/*
 * Runs when a Tasks API Task completes: it opens LockScreen with the extra "starting" set to "1"
 * and then finishes the splash activity. Both switch branches do the same thing, so the index does
 * not change the outcome. The task's result is never read, so success and failure lead to the same
 * screen.
 */
package app.handlers;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.splash;

public final class SessionTokenListener implements OnCompleteListener {

    public final int index;
    public final splash activity;

    public SessionTokenListener(splash activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.index;
        splash activity = this.activity;
        switch (i) {
            case 0:
                // The intent is built from the application context, and the flags set on it let
                // the start proceed outside the activity's own context.
                Intent intent = new Intent(activity.getApplicationContext(), LockScreen.class);
                intent.putExtra("starting", "1");
                // The addFlags call below does not last: the setFlags call on the next
                // line replaces it with NEW_TASK alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing after startActivity removes splash, so pressing back from LockScreen
                // does not return to it.
                activity.finish();
                return;
            default:
                Intent intent2 = new Intent(activity.getApplicationContext(), LockScreen.class);
                intent2.putExtra("starting", "1");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                activity.finish();
        }
    }
}
