// Stand-in for androidx.core ViewCompat under its short name, for the members the copied
// KeyEventDispatcher (m0.j_2) uses; those are package-private in core. m_2 stands in for
// ViewCompat.UnhandledKeyEventManager.
package m0;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class e0_2 {
    /** sViewPropertyAnimatorMap */
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> a;

    /** dispatchUnhandledKeyEventBeforeCallback */
    public static boolean c(View root, KeyEvent event) {
        // Always throws, unlike ViewCompat, which returns whether a view handled the event.
        throw new UnsupportedOperationException();
    }

    public static final class m_2 {
        /** sViewsWithListeners */
        public static final ArrayList<WeakReference<View>> d = new ArrayList<>();
        /** mCapturedKeys */
        public SparseArray<WeakReference<View>> b;
        /** mLastDispatchedPreViewKeyEvent */
        public WeakReference<KeyEvent> c;

        /** onUnhandledKeyEvent */
        public static boolean b(View view, KeyEvent event) {
            throw new UnsupportedOperationException();
        }
    }
}
