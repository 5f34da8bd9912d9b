package app.dispatch;

import android.view.View;

import com.sara777.androidmatkaa.ChatScreen;

/**
 * Runnable for delayed work; the tree uses only kind 7, posted by RunnableTask one second after it showed
 * the chat screen's secondary indicator. It ends that blink: the secondary indicator hides and the
 * primary one shows again, so the next run of the toggle task can blink once more.
 */
public final class IndicatorResetTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndicatorResetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind is never read; target must be a ChatScreen.ToggleTask whatever kind was passed, or
        // this cast throws ClassCastException.
        ChatScreen.ToggleTask task = (ChatScreen.ToggleTask) this.target;
        ChatScreen screen = task.screen;
        screen.secondaryIndicator.setVisibility(View.GONE);
        screen.primaryIndicator.setVisibility(View.VISIBLE);
    }
}
