/*
 * Carries one boolean analytics change to each AnalyticsListener that a ListenerSet hands it, with
 * eventType choosing which callback receives eventTime and value.
 */
package secret;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    /**
     * Selects the callback in invoke: 0 loading, 1 playing, 2 skip silence, any other value
     * shuffle mode.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int eventType, boolean value) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int type = this.eventType;
        boolean flag = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // Every branch casts listener to AnalyticsListener, so any other object fails with
        // ClassCastException; type 3 or -1 reaches the shuffle-mode default.
        switch (type) {
            case 0:
                // Type 0 fires both loading callbacks, onLoadingChanged first, with the same
                // arguments.
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onLoadingChanged(eventTime, flag);
                analyticsListener.onIsLoadingChanged(eventTime, flag);
                break;
            case 1:
                ((AnalyticsListener) listener).onIsPlayingChanged(eventTime, flag);
                break;
            case 2:
                ((AnalyticsListener) listener).onSkipSilenceEnabledChanged(eventTime, flag);
                break;
            default:
                ((AnalyticsListener) listener).onShuffleModeChanged(eventTime, flag);
                break;
        }
    }
}
