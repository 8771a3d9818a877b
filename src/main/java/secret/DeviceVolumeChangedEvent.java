/*
 * ListenerSet event that gives a stored device volume level and mute flag to the Player.Listener
 * it is invoked with; the values are fixed at construction, so every listener receives the same
 * pair.
 */
package secret;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class DeviceVolumeChangedEvent implements ListenerSet.Event {
    public final boolean muted;
    public final int volumeLevel;

    public DeviceVolumeChangedEvent(int volumeLevel, boolean muted) {
        this.volumeLevel = volumeLevel;
        this.muted = muted;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onDeviceVolumeChanged(this.volumeLevel, this.muted);
    }
}
