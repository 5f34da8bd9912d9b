/*
 * Checks that after sign-in the main screen opens PermissionScreen on its first launch only. The
 * permission screen asks for notification permission and closes once an answer comes back.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.PermissionScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import sports.point.app.R;

public class PermissionScreenTest extends AuthTest {
    @Test
    public void homeOpensItOnceAndTheAnswerToAllowClosesIt() throws Exception {
        signIn(0);
        Intent intent = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(PermissionScreen.class.getName(), intent.getComponent().getClassName());
        // A second main screen that starts nothing shows the prompt does not repeat.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class, intent).setup().get();
        screen.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Request code 1 is what the result call below must pass back.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // The result is delivered by hand as a denial; even a denial must finish the screen.
        screen.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
    }
}
