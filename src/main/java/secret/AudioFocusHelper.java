/*
 * Static pass-throughs to the AudioManager calls that take an AudioFocusRequest, returning the
 * manager's result code unchanged; @DoNotInline keeps each call in its own method.
 */
package secret;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;

public abstract class AudioFocusHelper {
    @DoNotInline
    public static int abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        return audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    @DoNotInline
    public static int requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        return audioManager.requestAudioFocus(audioFocusRequest);
    }
}
