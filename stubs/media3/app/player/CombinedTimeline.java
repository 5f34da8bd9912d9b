// Stand-in for media3 AbstractConcatenatedTimeline, whose class initialization MediaSourceList's
// period-uid code triggers.
package app.player;

public final class CombinedTimeline {
    public static int FLAG;
}
