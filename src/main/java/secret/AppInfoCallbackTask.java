/*
 * Task that forwards callback to one of seven getter calls on measurementService.h, chosen by
 * queryType; its b override passes null to that same callback.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzdf;

public final class AppInfoCallbackTask extends a_2 {
    /**
     * The same callback object is handed to h in a and given null in b.
     */
    public final zzcs callback;
    public final zzdf measurementService;
    /**
     * Selects the call in a: 0 getCachedAppInstanceId, 1 getGmpAppId, 2 getCurrentScreenName, 3
     * generateEventId, 4 getCurrentScreenClass, 5 getSessionId, any other value getAppInstanceId.
     */
    public final int queryType;

    public AppInfoCallbackTask(zzdf measurementService, zzcs callback, int queryType) {
        super(measurementService, true);
        this.queryType = queryType;
        this.measurementService = measurementService;
        this.callback = callback;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // Each branch reads h afresh and passes it through checkNotNull, which throws
        // NullPointerException if it is null; queryType 6 or -1 lands on the default
        // getAppInstanceId call.
        switch (this.queryType) {
            case 0:
                // A RemoteException from any of these calls propagates out of a, as its throws
                // clause declares.
                Preconditions.checkNotNull(this.measurementService.h).getCachedAppInstanceId(this.callback);
                break;
            case 1:
                Preconditions.checkNotNull(this.measurementService.h).getGmpAppId(this.callback);
                break;
            case 2:
                Preconditions.checkNotNull(this.measurementService.h).getCurrentScreenName(this.callback);
                break;
            case 3:
                Preconditions.checkNotNull(this.measurementService.h).generateEventId(this.callback);
                break;
            case 4:
                Preconditions.checkNotNull(this.measurementService.h).getCurrentScreenClass(this.callback);
                break;
            case 5:
                Preconditions.checkNotNull(this.measurementService.h).getSessionId(this.callback);
                break;
            default:
                Preconditions.checkNotNull(this.measurementService.h).getAppInstanceId(this.callback);
                break;
        }
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        // All seven branches make the same call, so callback receives null whatever queryType
        // holds.
        switch (this.queryType) {
            case 0:
                this.callback.zza(null);
                break;
            case 1:
                this.callback.zza(null);
                break;
            case 2:
                this.callback.zza(null);
                break;
            case 3:
                this.callback.zza(null);
                break;
            case 4:
                this.callback.zza(null);
                break;
            case 5:
                this.callback.zza(null);
                break;
            default:
                this.callback.zza(null);
                break;
        }
    }
}
