/*
 * Listener-set event that reports a position discontinuity to a Player.Listener. It calls the
 * reason-only callback first and then the callback that also carries the old and new positions.
 */
package secret;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionChangeEvent implements ListenerSet.Event {
    public final int kind;
    /**
     * Discontinuity reason code, passed unchanged to both callbacks.
     */
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionChangeEvent(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int kind) {
        this.kind = kind;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Player.PositionInfo newPosition = this.newPosition;
        Player.PositionInfo oldPosition = this.oldPosition;
        int reason = this.reason;
        // Both branches cast to Player.Listener and make the same two calls in the same order, so
        // listeners see identical calls for every kind value.
        switch (kind) {
            case 0:
                Player.Listener listener = (Player.Listener) obj;
                listener.onPositionDiscontinuity(reason);
                listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
                break;
            default:
                Player.Listener playerListener = (Player.Listener) obj;
                int z0 = androidx.media3.exoplayer.c.z0;
                playerListener.onPositionDiscontinuity(reason);
                playerListener.onPositionDiscontinuity(oldPosition, newPosition, reason);
                break;
        }
    }
}
