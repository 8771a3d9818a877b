/*
 * Obtains a paging source by invoking the factory's b member and returning its result.
 */
package secret

import androidx.paging.PagingSource
import androidx.paging.SuspendingPagingSourceFactory

suspend fun loadPagingSource(instance: SuspendingPagingSourceFactory<*, *>): PagingSource<*, *> {
    return instance.b.invoke()
}
