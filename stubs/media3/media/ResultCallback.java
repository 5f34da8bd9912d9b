// Stand-in for media3 FlagSet (media3-common, not served here).
package media;

import android.util.SparseBooleanArray;

public class ResultCallback {
    /** flags */
    public SparseBooleanArray values;

    public int size() {
        return values.size();
    }

    /** Returns the flag at index i of the set. */
    public int get(int index) {
        return values.keyAt(index);
    }
}
