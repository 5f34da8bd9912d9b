// Stand-in for media3 ExoPlayerImpl under its short name; b_2 stands in for its ComponentListener.
package q1;

public abstract class f0_2 {
    /** mediaMetadata */
    public j1.w_2 N;

    public static class b_2 {
        public f0_2 this$0;
    }
}
