package app.dispatch;

import app.handlers.BackPressCallback;

/**
 * Runnable for delayed work; kind picks what it does. 5 ends the wait for a second back press on
 * the home screen.
 */
public final class BackPressResetTask implements Runnable {
    /**
     * Every kind, not only 5, clears exitPending, so target must always be a BackPressCallback or
     * the cast throws.
     */
    public final int kind;
    public final Object target;

    public BackPressResetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
            default:
                ((BackPressCallback) target).exitPending = false;
                return;
        }
    }
}
