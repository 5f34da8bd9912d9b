// Stand-in for media3 HandlerWrapper (media3-common, not served here).
package app.util;

public interface TaskDispatcher {
    boolean post(Runnable runnable);
}
