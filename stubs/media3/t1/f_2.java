// Stand-in for media3 DrmSessionEventListener under its short name; a_2 stands in for
// DrmSessionEventListener.EventDispatcher.
package t1;

public interface f_2 extends app.drm.DrmEventListener {
    abstract class a_2 {
        /** drmSessionManagerError */
        public abstract void e(Exception error);
    }
}
