/*
 * Runnable that carries one of two jobs, fixed by which constructor built it, with its generic
 * fields holding different arguments per job. Kind 0 readies the helper's DRM session manager on
 * the running thread's Looper, sets mode and key set id, and completes the SettableFuture with the
 * acquired session or the failure. Kind 1 hands key, hash, entry and future to the cache, and on
 * any throw logs a warning and fails the entry's future.
 */
package secret;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    /**
     * position holds the DRM mode for kind 0 and the hash for kind 1; payload holds the key set id
     * or the cache key.
     */
    public final int kind;
    public final Object source;
    public final int position;
    public final Object payload;
    public final Object completer;
    public final Object result;

    public TaskRunnable(OfflineLicenseHelper offlineLicenseHelper, int mode, byte[] keySetId, SettableFuture settableFuture, Format format) {
        kind = 0;
        source = offlineLicenseHelper;
        position = mode;
        payload = keySetId;
        completer = settableFuture;
        result = format;
    }

    public TaskRunnable(com.google.common.cache.d cache, Object key, int hash, RefreshEntry refreshEntry, ListenableFuture listenableFuture) {
        kind = 1;
        source = cache;
        payload = key;
        position = hash;
        completer = refreshEntry;
        result = listenableFuture;
    }

    // kind 0 acquires an offline DRM session; kind 1 completes a cache refresh
    @Override
    public final void run() {
        int kind = this.kind;
        Object result = this.result;
        Object completer = this.completer;
        int position = this.position;
        Object payload = this.payload;
        Object source = this.source;
        // Only the constructors set kind, to 0 or 1; any other value would also take the cache
        // branch.
        switch (kind) {
            case 0: {
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) source;
                byte[] keySetId = (byte[]) payload;
                SettableFuture settableFuture = (SettableFuture) completer;
                Format format = (Format) result;
                DefaultDrmSessionManager defaultDrmSessionManager = offlineLicenseHelper.b;
                try {
                    // Looper.myLooper() is null off a Looper thread; checkNotNull then throws and
                    // the outer catch fails the future, so this branch needs a Looper thread.
                    defaultDrmSessionManager.setPlayer(Assertions.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
                    defaultDrmSessionManager.prepare();
                    try {
                        defaultDrmSessionManager.setMode(position, keySetId);
                        // A null session also throws, which releases the manager and fails the
                        // future.
                        settableFuture.set((DrmSession) Assertions.checkNotNull(defaultDrmSessionManager.acquireSession(offlineLicenseHelper.e, format)));
                    } catch (Throwable error) {
                        // the manager is released only when acquiring the session failed
                        defaultDrmSessionManager.release();
                        throw error;
                    }
                } catch (Throwable error) {
                    // Catching Throwable, Errors included, means the future is completed on each
                    // path through this branch.
                    settableFuture.setException(error);
                }
                break;
            }
            default: {
                com.google.common.cache.d cache = (com.google.common.cache.d) source;
                RefreshEntry refreshEntry = (RefreshEntry) completer;
                ListenableFuture listenableFuture = (ListenableFuture) result;
                int ignored = com.google.common.cache.d.o;
                // Throws NullPointerException for a null cache before the try, so that failure is
                // neither logged nor passed to the future.
                cache.getClass();
                try {
                    cache.k(payload, position, refreshEntry, listenableFuture);
                } catch (Throwable error) {
                    com.google.common.cache.e.w.log(Level.WARNING, "Exception thrown during refresh", error);
                    refreshEntry.future.setException(error);
                }
                break;
            }
        }
    }
}
