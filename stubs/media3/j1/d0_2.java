// Stand-in for media3 Player under its short name; c_2 stands in for Player.Listener.
package j1;

public interface d0_2 extends media.ResultRequest {
    interface c_2 extends media.ResultRequest.Listener {
        /** onCues(CueGroup) */
        void t(l1.b_2 cueGroup);

        void d0(m0_2 value);

        /** onMediaMetadataChanged */
        void i0(w_2 mediaMetadata);
    }
}
