/*
 * Handles key event dispatch on API levels below 28; on 28 and above, a() returns false and b()
 * passes straight to the handler's f. a() re-sends a key up to the view that captured the matching
 * key down, tracked by a manager stored as a tag on the given view. b() repeats the Activity or
 * Dialog dispatch order: menu key and key listener hooks, the window, the decor view, then the
 * event's own dispatch. Reflection lookups are kept in static fields with flags marking them as
 * tried, so each lookup runs at most once per process.
 */
package m0;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import sports.point.app.R;

public final class j_2 {
    public static boolean c;
    public static Field d;
    public static boolean a;
    public static Method b;
    /**
     * A result of true means the event was routed to a captured view, so the caller should treat
     * it as consumed. This holds even when that view is gone or detached.
     */
    public static boolean a(View v, KeyEvent event) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> pressedKeys = e0_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        } else {
            ArrayList<WeakReference<View>> scrollHandlingViews = e0_2.m_2.d;
            e0_2.m_2 manager = (e0_2.m_2) v.getTag(R.id.tag_unhandled_key_event_manager);
            // The manager is created lazily and kept as a tag on v, so capture state lasts across
            // events for that view.
            if (manager == null) {
                manager = new e0_2.m_2();
                v.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }

            // Each event is handled once; a key up goes to the view that captured its key down.
            Reference lastEvent = manager.c;
            // The weak reference to the last event makes a second pass of the same event instance
            // return false instead of routing it twice.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray<WeakReference<View>> capturedKeys = manager.b;
                WeakReference<View> reference = null;
                int index;
                // A key up removes its capture entry, so each down/up pair is routed once. Other
                // actions only look up the entry and keep it.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (index = capturedKeys.indexOfKey(event.getKeyCode())) >= 0) {
                    reference = capturedKeys.valueAt(index);
                    capturedKeys.removeAt(index);
                }
                if (reference == null) {
                    reference = capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View capturedView = reference.get();
                    if (capturedView != null && capturedView.isAttachedToWindow()) {
                        e0_2.m_2.b(capturedView, event);
                    }
                    return true;
                }
            }
            return false;
        }
    }
    @SuppressLint("LambdaLast")
    public static boolean b(a_2 keyEventHandler, View fallbackView, Window.Callback fallbackCallback, KeyEvent event) {
        // A null handler means there is nowhere to dispatch, so the event is reported as
        // unhandled.
        if (keyEventHandler == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventHandler.f(event);
        }

        if (fallbackCallback instanceof Activity) {
            Activity activity = (Activity) fallbackCallback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU &&
                        actionBar != null) {
                    // The flag a records that the onMenuKeyEvent lookup was tried. If the method
                    // is missing, b stays null and the lookup is not repeated.
                    if (!a) {
                        try {
                            b = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        a = true;
                    }

                    if (b != null) {
                        try {
                            Boolean result = (Boolean) b.invoke(actionBar, event);
                            if (result != null && result) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                }
            }

            if (window.superDispatchKeyEvent(event)) {
                return true;
            }

            View decor = window.getDecorView();
            if (e0_2.c(decor, event)) {
                return true;
            }

            // If the decor view is null, dispatch receives no dispatcher state.
            return event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
        } else if (fallbackCallback instanceof Dialog) {
            Dialog dialog = (Dialog) fallbackCallback;
            if (!c) {
                try {
                    // Reads Dialog's private mOnKeyListener field, so a listener set on the dialog
                    // gets the first chance at the key.
                    d = Dialog.class.getDeclaredField("mOnKeyListener");
                    d.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                c = true;
            }

            DialogInterface.OnKeyListener listener = null;
            if (d != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) d.get(dialog);
                } catch (IllegalAccessException ignored) {
                }
            }

            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }

            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }

            View decor = window.getDecorView();
            if (e0_2.c(decor, event)) {
                return true;
            }

            return event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null, dialog);
        } else if (fallbackView != null && e0_2.c(fallbackView, event)) {
            return true;
        } else {
            return keyEventHandler.f(event);
        }
    }
    public interface a_2 {
        boolean f(KeyEvent event);
    }
}
