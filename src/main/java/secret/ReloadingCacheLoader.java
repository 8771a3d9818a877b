/*
 * Wraps a Guava CacheLoader so that load and loadAll run synchronously on the delegate, while
 * reload is handed to the given executor. This lets a cache refresh entries without blocking the
 * caller.
 */
package secret;

import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ReloadingCacheLoader extends CacheLoader {
    public final CacheLoader delegate;
    public final Executor executor;

    public ReloadingCacheLoader(CacheLoader cacheLoader, Executor executor) {
        super();
        this.delegate = cacheLoader;
        this.executor = executor;
    }

    @Override // com.google.common.cache.CacheLoader
    public final Object load(Object key) throws Exception {
        return this.delegate.load(key);
    }

    @Override // com.google.common.cache.CacheLoader
    public final Map loadAll(Iterable keys) throws Exception {
        return this.delegate.loadAll(keys);
    }

    @Override // com.google.common.cache.CacheLoader
    public final ListenableFuture reload(Object key, Object oldValue) {
        // The task is created before it is handed to the executor, so the same future can be
        // returned even when the executor runs it inline, as a direct executor does. The cache
        // sees the reloaded value once the task completes.
        ListenableFutureTask task = ListenableFutureTask.create(new ReloadCallable(0, this.delegate, key, oldValue));
        this.executor.execute(task);
        return task;
    }
}
