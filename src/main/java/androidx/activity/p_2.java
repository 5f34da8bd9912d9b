package androidx.activity;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;

/**
 * Small helpers shared by the app's handlers.
 * The "show a number in a TextView" helper lives in androidx.fragment.app.t0_2.u.
 */
public final class p_2 {

    /**
     * No instances; the class only holds static helpers.
     */
    private p_2() {
    }

    /** Builds (does not show) a dialog around the given custom view. */
    public static AlertDialog buildDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        // Settings already on the builder, such as a title or buttons, are kept.
        builder.setView(view);
        builder.setCancelable(cancelable);
        // Creates the dialog but does not show it; the caller calls show().
        return builder.create();
    }

    /** Sets the message text, then builds the dialog as {@link #buildDialog}. */
    public static AlertDialog buildDialogWithText(TextView textView, String text, AlertDialog.Builder builder, View view, boolean cancelable) {
        // The text is set before the dialog is created, so it is there on first show.
        textView.setText(text);
        return buildDialog(builder, view, cancelable);
    }

    /** Joins two strings. */
    public static String concat(String first, String second) {
        // A null argument appears as "null" in the result.
        return first + second;
    }

    /** Adds the field's current text to the list. */
    public static void addText(EditText editText, List<String> list) {
        list.add(editText.getText().toString());
    }

    /** Logs a value with its prefix at warning level. */
    public static void logWarning(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }

    /** Shows the list's size in the TextView. */
    public static void r(List<?> list, StringBuilder builder, String suffix, TextView textView) {
        // Appends to the given builder, so its existing text comes first; an empty builder and a
        // list of 3 give "3".
        builder.append(list.size());
        builder.append(suffix);
        textView.setText(builder.toString());
    }
}
