/*
 * Suspending block that maps a paging event to a new item type by handing the transform, wrapped
 * in InvokeWithValue, to PageEvent.map.
 */
package secret

import androidx.paging.PageEvent
import kotlinx.coroutines.CoroutineScope

internal class PageEventMapper<T : Any, R : Any>(
    private val pageEvent: PageEvent<T>,
    private val transform: Function1<T, R>
) : suspend (CoroutineScope) -> PageEvent<R> {
    override suspend fun invoke(scope: CoroutineScope): PageEvent<R> {
        return pageEvent.map(InvokeWithValue(transform, null))
    }
}
