package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;
import sports.point.app.R;

/** What the home and content-page tests share: the preferences, the next screen, the dialog shown. */
abstract class HomeScreens extends AppTest {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** The screen (class name) that clicking the view opens. */
    static String opens(Activity activity, int view) throws Exception {
        activity.findViewById(view).performClick();
        Intent intent = next(activity);
        // An intent without a component, such as a link, is reported by its data URI. It reads
        // "null" when there is neither.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : String.valueOf(intent.getData());
    }

    /** Waits for a shown dialog with this text view and returns its text. */
    static String dialogText(int id) throws Exception {
        // text() is null until the latest dialog is showing and has this view, so this waits past
        // any loading dialog.
        idleUntil(() -> text(id) != null);
        return text(id);
    }

    private static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; an earlier dialog that is still showing is ignored.
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    static String errorMessage() throws Exception {
        return dialogText(R.id.msg);
    }
}
