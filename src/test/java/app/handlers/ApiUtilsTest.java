/*
 * Checks how the error dialog turns a JSON error reply into text: a single "error" string, and an
 * "errors" object whose values are strings or arrays, each message becoming one bullet line that
 * ends in a newline.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;
import sports.point.app.R;

public class ApiUtilsTest extends AppTest {
    /**
     * Shows the dialog and then reads the message view of the latest dialog, so a second call
     * reads its own dialog and not the first one.
     */
    private static String shown(AppCompatActivity activity, String reply) throws Exception {
        ApiUtils.showErrorDialog(activity, new JSONObject(reply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void errorDialogShowsOneLinePerMessage() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("• Wrong password\n", shown(activity, "{\"error\":\"Wrong password\"}"));
        assertEquals("• Mobile is too short\n• Password is empty\n• Password is weak\n",
                shown(activity, "{\"errors\":{\"mobile\":\"Mobile is too short\",\"password\":[\"Password is empty\",\"Password is weak\"]}}"));
    }
}
