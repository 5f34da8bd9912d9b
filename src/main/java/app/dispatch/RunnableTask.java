/*
 * Each instance is bound to one branch by kind at construction. run casts target to the type that
 * branch expects, so a mismatched kind and target throws ClassCastException. Some branches lock
 * the objects they touch, and two hand work to another executor or a later post instead of
 * finishing inline.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.ChatScreen;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that runs one of several merged tasks, selected by {@code kind}:
 *  - 0: MainPresenter event dispatch and listener release
 *  - 1: DataPresenter update
 *  - 2: background task on a single-thread executor
 *  - 3: FirebaseMessaging auto-init check
 *  - 4: TokenStore persistence writer
 *  - 5: WakeLock watchdog
 *  - other: ChatScreen visibility toggle
 */
public final class RunnableTask implements Runnable {
    /** Selects the task to run. */
    public final int kind;
    /** Object the task works on. */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // MainPresenter: send event 1028, then release the listeners
                MainPresenter presenter = (MainPresenter) this.target;
                // One new chain builder is both the send target and the content of the wrapped
                // request. Listeners are released only after the event is sent.
                ChainTarget.ChainBuilder chain = presenter.newChainBuilder();
                presenter.sendEvent(chain, 1028, new requests.RequestWrapper(3, chain));
                presenter.listeners.release();
                return;
            }
            case 1: {
                network.DataPresenter presenter = (network.DataPresenter) this.target;
                Map<String, String> headers = network.DataPresenter.HEADERS;
                presenter.update();
                return;
            }
            case 2: {
                Context c = (Context) this.target;
                // Each run builds a new pool with no core threads, at most one thread and zero
                // keep-alive, so its single worker exits once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new androidx.activity.n_2(7, c));
                return;
            }
            case 3: {
                FirebaseMessaging fm = (FirebaseMessaging) this.target;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                FirebaseMessaging.a_2 autoInitHelper = fm.g;
                boolean enabled;
                // Both reads happen under the helper's lock. A non-null override decides; only a
                // null override falls back to the app's data collection flag, which is read under
                // the config's own lock after the app is made active.
                synchronized (autoInitHelper) {
                    autoInitHelper.a();
                    Boolean override = autoInitHelper.c;
                    if (override != null) {
                        enabled = override;
                    } else {
                        // no explicit setting: fall back to the app's collection setting
                        core.AppInstance app = autoInitHelper.this$0.a;
                        app.ensureActive();
                        config.DataCollectionConfig collectionConfig = app.collectionConfig.get();
                        synchronized (collectionConfig) {
                            enabled = collectionConfig.enabled;
                        }
                    }
                }
                // The follow-up call runs only when enabled, and after both locks are released.
                if (enabled) {
                    fm.e();
                }
                return;
            }
            case 4: {
                // writes all items, each followed by the separator, under one key
                messaging.TokenStore store = (messaging.TokenStore) this.target;
                // Holding the items lock keeps other holders of that lock from changing the list
                // mid-join. Items a and b with separator ; are stored as a;b;, each item followed
                // by the separator.
                synchronized (store.items) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    String key = store.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : store.items) {
                        builder.append(item);
                        builder.append(store.separator);
                    }
                    // commit writes synchronously on the calling thread.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 5: {
                messaging.ServiceBinding.QueuedIntent holder = (messaging.ServiceBinding.QueuedIntent) this.target;
                // Logs the intent's action, then completes the holder's pending result with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + holder.intent.getAction() + " Releasing WakeLock.");
                holder.completion.trySetResult(null);
                return;
            }
            default: {
                // ChatScreen: swap the visible indicator, then schedule the next step
                ChatScreen.ToggleTask task = (ChatScreen.ToggleTask) this.target;
                ChatScreen screen = task.screen;
                // 0 is View.VISIBLE. A hidden primary indicator leaves both views unchanged and
                // schedules nothing.
                if (screen.primaryIndicator.getVisibility() == 0) {
                    screen.primaryIndicator.setVisibility(View.GONE);
                    screen.secondaryIndicator.setVisibility(View.VISIBLE);
                    // new Handler() binds to the current thread's Looper, so the reset runs on
                    // this thread 1000 ms later.
                    new Handler().postDelayed(
                            new IndicatorResetTask(7, task), 1000L);
                }
                return;
            }
        }
    }

    public RunnableTask(int type, Object target) {
        this.kind = type;
        this.target = target;
    }
}
