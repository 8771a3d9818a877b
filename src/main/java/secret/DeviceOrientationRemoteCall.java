/*
 * Forwards a device orientation request and its listener holder to a location client as a remote
 * call. The constructor captures the holder, the request and a mode. accept casts the client to
 * zzdz and the result to a TaskCompletionSource, then passes the holder, the request and the
 * completion source to zzC.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeviceOrientationRemoteCall implements RemoteCall {
    public final ListenerHolder listenerHolder;
    public final DeviceOrientationRequest request;
    public final int mode;

    public DeviceOrientationRemoteCall(ListenerHolder listenerHolder, DeviceOrientationRequest deviceOrientationRequest, int mode) {
        this.mode = mode;
        this.listenerHolder = listenerHolder;
        this.request = deviceOrientationRequest;
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        // Both branches make the same zzC call with the same three values, so every mode gives the
        // same result; only the case 0 branch also reads zzbi.j first.
        switch (this.mode) {
            case 0:
                ListenerHolder listenerHolder = this.listenerHolder;
                DeviceOrientationRequest deviceOrientationRequest = this.request;
                // A result that is not a TaskCompletionSource, or a client that is not a zzdz,
                // fails here with ClassCastException before zzC is reached.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
                zzdz locationClient = (zzdz) client;
                Api.ClientKey clientKey = zzbi.j;
                locationClient.zzC(listenerHolder, deviceOrientationRequest, taskCompletionSource);
                return;
            default:
                ListenerHolder listenerHolder2 = this.listenerHolder;
                DeviceOrientationRequest deviceOrientationRequest2 = this.request;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) result;
                ((zzdz) client).zzC(listenerHolder2, deviceOrientationRequest2, taskCompletionSource2);
                return;
        }
    }
}
