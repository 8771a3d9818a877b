/*
 * Connection callbacks that act only on connect. They fetch the GoogleApiClient from a shared
 * AtomicReference, make the Common.zaa.zaa call on it and attach a ClientResultCallback carrying
 * the client, the pending status result, the zabe service and the flag true. Suspension is
 * ignored.
 */
package secret;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.service.Common;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final zabe service;

    public ClientConnectionCallbacks(zabe service, AtomicReference atomicReference, StatusPendingResult statusPendingResult) {
        this.service = service;
        this.clientRef = atomicReference;
        this.pendingResult = statusPendingResult;
    }

    public final AtomicReference clientRef;
    public final StatusPendingResult pendingResult;

    @Override // com.google.android.gms.common.api.internal.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }

    @Override // com.google.android.gms.common.api.internal.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        // The reference must already hold a client when the connection comes up, because
        // checkNotNull throws on an empty one.
        GoogleApiClient googleApiClient = Preconditions.checkNotNull((GoogleApiClient) this.clientRef.get());
        int y = zabe.y;
        zabe service = this.service;
        Common.zaa.zaa(googleApiClient).setResultCallback(new ClientResultCallback(googleApiClient, this.pendingResult, service, true));
    }
}
