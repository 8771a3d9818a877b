/*
 * Forwards media-period callbacks to the owning holder's controller as handler messages. A
 * continue-loading request posts message 2; preparation first stores the period's track groups and
 * then posts message 3.
 */
package secret;

import androidx.media3.exoplayer.source.MediaPeriod;

public final class MediaPeriodCallback implements MediaPeriod.Callback {
    public final MediaPeriodHolder owner;

    public MediaPeriodCallback(final MediaPeriodHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onContinueLoadingRequested(final MediaPeriod mediaPeriod) {
        final MediaPeriodHolder owner = this.owner;
        owner.parent.controller.handler.obtainMessage(2).sendToTarget();
    }
    
    @Override
    public final void onPrepared(final MediaPeriod mediaPeriod) {
        final MediaPeriodHolder owner = this.owner;
        // Track groups are stored before the message is sent, so whatever handles message 3 can
        // already read them.
        owner.parent.controller.trackGroups.set(mediaPeriod.getTrackGroups());
        owner.parent.controller.handler.obtainMessage(3).sendToTarget();
    }
}
