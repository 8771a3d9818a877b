/*
 * Runs a location-client request whose target call depends on a boolean fixed at construction:
 * true calls zzy and false calls zzz, each given a zzbb built from this operation.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class FlagRequestOperation extends GoogleApiOperation {
    public final boolean flag;

    public FlagRequestOperation(final GoogleApiClient googleApiClient, final boolean flag) {
        super(googleApiClient);
        this.flag = flag;
    }

    @Override
    public final void doExecute(final Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the API's client to be a zzdz; any other client type throws
        // ClassCastException.
        final zzdz client = (zzdz)anyClient;
        if (this.flag) {
            client.zzy(zzbb.a(this));
            return;
        }
        client.zzz(zzbb.a(this));
    }
}
