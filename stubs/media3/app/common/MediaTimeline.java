// Stand-in for media3 Timeline (media3-common, not served here).
package app.common;

public abstract class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();
}
