/*
 * Releases audio focus held under the given request by passing it to the audio manager.
 */
package app.callbacks;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
	public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
		audioManager.abandonAudioFocusRequest(audioFocusRequest);
	}
}
