/*
 * Receives logged events and queues each one on the executor held by the service configuration as
 * a GtmEventTask. The task receives the event group both with and without a "+gtm" suffix.
 */
package secret;

import android.os.Bundle;

import com.google.android.gms.internal.gtm.zzjh;
import com.google.android.gms.tagmanager.zzck;

public final class GtmLogBridge extends zzck {
    public final zzjh serviceConfig;

    public GtmLogBridge(zzjh serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    @Override
    public final void zze(String eventGroup, String name, Bundle bundle, long timestampMs) {
        // String.valueOf turns a null group into "null+gtm" instead of throwing.
        final String id = String.valueOf(eventGroup).concat("+gtm");
        serviceConfig.d.execute(new GtmEventTask(this, name, bundle, id,
                timestampMs, eventGroup, 0));
    }
}
