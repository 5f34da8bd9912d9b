// Stand-in for media3 VideoFrameReleaseHelper under its short name; c_2.a_2 stands in for
// VideoFrameReleaseHelper.DisplayHelper.Listener.
package b2;

import android.view.Display;

public class i_2 {
    /** vsyncDurationNs */
    public long k;
    /** vsyncOffsetNs */
    public long l;

    public interface c_2 {
        interface a_2 {
            /** onDefaultDisplayChanged */
            void f(Display display);
        }
    }
}
