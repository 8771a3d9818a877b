/*
 * Runs one asset-pack service request for a single session. When the base class calls a(), it
 * takes the owner's service, wraps the session id in a bundle, and sends it with the owner's
 * package name and a shared options bundle. The reply goes to an AssetPackCallback built from the
 * owner, taskSource and the value 3.
 */
package secret;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AssetPackSessionTask extends com.google.android.play.core.assetpacks.internal.p {

    public final int sessionId;
    public final AssetPackManager2 owner;
    public final TaskCompletionSource taskSource;

    public AssetPackSessionTask(AssetPackManager2 owner,
                                TaskCompletionSource completer,
                                int sessionId, TaskCompletionSource taskSource) {
        // The completer goes to the base class, while taskSource is kept separately and handed to
        // the callback.
        super(completer);
        this.sessionId = sessionId;
        this.taskSource = taskSource;
        this.owner = owner;
    }

    @Override
    public final void a() {
        try {
            IInterface service = owner.serviceConnection.getService();
            String str = this.owner.packageName;
            int i = sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            ((com.google.android.play.core.assetpacks.internal.f) service).i(str, bundle,
                    AssetPackManager2.createOptionsBundle(),
                    new AssetPackCallback(owner, taskSource, 3));
        } catch (RemoteException e) {
            // A RemoteException is logged and swallowed, and this method does not touch taskSource
            // on that path.
            AssetPackManager2.logger.error(e, "notifySessionFailed");
        }
    }
}
