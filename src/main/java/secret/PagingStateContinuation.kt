/*
 * Suspends until the wrapped PageFetcherSnapshot returns its current PagingState, reaching paging
 * members that are normally internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingState

internal class PagingStateContinuation<K : Any, V : Any>(private val snapshot: PageFetcherSnapshot<K, V>) {
    suspend fun awaitPagingState(): PagingState<K, V> = snapshot.currentPagingState()
}
