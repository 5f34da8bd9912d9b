// Stand-in for media3 AudioFocusManager (media3-exoplayer, not served here); FocusListener stands in
// for AudioFocusManager.AudioFocusListener.
package app.player;

import app.common.AudioSettings;

public abstract class FocusManager {
    public AudioSettings audioSettings;

    /** executePlayerCommand */
    public abstract void sendPlayerCommand(int playerCommand);

    /** setAudioFocusState */
    public abstract void setFocusState(int audioFocusState);

    /** abandonAudioFocusIfHeld */
    public abstract void abandonFocus();

    public static final class FocusListener {
        public FocusManager outer;
    }
}
