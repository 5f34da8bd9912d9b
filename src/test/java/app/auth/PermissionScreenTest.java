package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sara777.androidmatkaa.PermissionScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import sports.point.app.R;

public class PermissionScreenTest extends AuthTest {
    @Test
    public void allowAsksForTheNotificationPermission() {
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        screen.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
    }
}
