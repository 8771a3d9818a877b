/*
 * Forwards each network-type change reported by NetworkTypeObserver to a single bandwidth meter,
 * and kind decides which meter class that is. The meter is held as a plain Object and is cast only
 * inside the callback, so kind and meter must agree from construction onward.
 */
package secret;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

import com.google.common.collect.ImmutableList;

public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final int kind;
    /**
     * Must be a DefaultBandwidthMeter when kind is 0 and an ExperimentalBandwidthMeter for any
     * other kind. A mismatch shows up as a ClassCastException on the first network change.
     */
    public final Object meter;

    public BandwidthMeterListener(Object meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        int kind = this.kind;
        Object obj = this.meter;
        // Kind 0 passes networkType to DefaultBandwidthMeter.c. Any other value, such as 1 or -1,
        // passes it to ExperimentalBandwidthMeter.d.
        switch (kind) {
            case 0:
                DefaultBandwidthMeter defaultBandwidthMeter = (DefaultBandwidthMeter) obj;
                ImmutableList<Long> defaultWifiEstimates = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
                defaultBandwidthMeter.c(networkType);
                break;
            default:
                ExperimentalBandwidthMeter experimentalBandwidthMeter = (ExperimentalBandwidthMeter) obj;
                ImmutableList<Long> experimentalWifiEstimates = ExperimentalBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
                experimentalBandwidthMeter.d(networkType);
                break;
        }
    }
}
