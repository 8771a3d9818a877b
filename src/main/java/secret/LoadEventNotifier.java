/*
 * Carries one load event so it can be delivered later as a Runnable. run calls
 * owner.parent.eventListener with the window index and media period id unpacked from the pair,
 * plus the unchanged load info and media data. It reports completed for type 0, canceled for type
 * 1 and started for any other type.
 */
package secret;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class LoadEventNotifier implements Runnable {

    public final LoadEventForwarder owner;

    /**
     * first must be an Integer and second a MediaSource.MediaPeriodId, or the casts in run throw
     * ClassCastException.
     */
    public final Pair periodAndMediaPeriodId;

    public final LoadEventInfo loadEventInfo;

    public final MediaLoadData mediaLoadData;
    public final int type;

    public LoadEventNotifier(LoadEventForwarder owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int type) {
        this.type = type;
        this.owner = owner;
        this.periodAndMediaPeriodId = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.owner.parent.eventListener.onLoadCompleted(((Integer) this.periodAndMediaPeriodId.first).intValue(), (MediaSource.MediaPeriodId) this.periodAndMediaPeriodId.second, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                this.owner.parent.eventListener.onLoadCanceled(((Integer) this.periodAndMediaPeriodId.first).intValue(), (MediaSource.MediaPeriodId) this.periodAndMediaPeriodId.second, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                this.owner.parent.eventListener.onLoadStarted(((Integer) this.periodAndMediaPeriodId.first).intValue(), (MediaSource.MediaPeriodId) this.periodAndMediaPeriodId.second, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}
