/*
 * Task whose a override forwards the enabled flag to setDataCollectionEnabled on
 * measurementService.h.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.zzdf;

public final class SetDataCollectionTask extends a_2 {
    public final boolean enabled;
    public final zzdf measurementService;

    public SetDataCollectionTask(zzdf measurementService, boolean enabled) {
        super(measurementService, true);
        this.measurementService = measurementService;
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // checkNotNull throws NullPointerException if h is null, and a RemoteException from the
        // call propagates out of a.
        Preconditions.checkNotNull(this.measurementService.h).setDataCollectionEnabled(this.enabled);
    }
}
