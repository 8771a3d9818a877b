/*
 * Delivers one position discontinuity to an AnalyticsListener. It passes the same event time and
 * reason first to the reason-only callback and then to the callback that also carries the old and
 * new positions.
 */
package secret;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;

    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        // A listener of any other type fails with ClassCastException. For each listener the two
        // callbacks always run in this order.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int reason = this.reason;
        analyticsListener.onPositionDiscontinuity(eventTime, reason);
        analyticsListener.onPositionDiscontinuity(eventTime, this.oldPosition, this.newPosition, reason);
    }
}
