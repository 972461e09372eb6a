package app.navigation;

import android.media.AudioManager;

/**
 * Audio focus listener that only logs focus changes.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

	/**
	 * Keeps no state and never requests focus itself; every change value is treated the same.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		uj.a_2.a.b("Audio focus changed to %s", focusChange);
	}
}
