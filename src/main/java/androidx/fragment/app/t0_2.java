package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by the app's handlers, adapters and requests.
 */
public final class t0_2 {

    private t0_2() {
    }

    /** The field's text as an int (throws NumberFormatException when it is not a number). */
    public static int parseInt(EditText editText) {
        // Throws NumberFormatException for empty text, spaces, decimals or values beyond int
        // range, e.g. "2147483648".
        return Integer.parseInt(editText.getText().toString());
    }

    /** Inflates a row layout for an adapter. */
    public static View j(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        // With attach true and a non-null root, inflate returns root rather than the new row.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builderOf(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** A builder that starts with the two texts. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Gives the list a grid layout with the given span count. */
    public static void useGrid(int spanCount, RecyclerView recyclerView) {
        // Replaces any layout manager already set; a span count of 1 gives a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    /** Puts the field's text into the params map under the key. */
    public static void s(EditText editText, Map<String, String> map, String key) {
        // Overwrites any earlier value under the same key.
        map.put(key, editText.getText().toString());
    }

    /** Shows the number in the TextView. */
    public static void u(StringBuilder builder, int number, String suffix, TextView textView) {
        // Appends to whatever the builder holds: "Total " with 40 and " pts" gives "Total 40 pts".
        builder.append(number);
        builder.append(suffix);
        textView.setText(builder.toString());
    }

    /** Adds four values to the list. */
    public static void addAll(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Whether the field is empty. */
    public static boolean isEmpty(EditText editText) {
        // Whitespace-only text counts as not empty.
        return editText.getText().toString().isEmpty();
    }
}
