/*
 * Suspending callable that flat-maps a paging event with an ApplyFunctionSuspend built from the
 * optional transform.
 */
package secret

import androidx.paging.PageEvent

class PageEventFlatMap(
    private val event: PageEvent<Any>,
    private val transform: ((Any) -> Any)?
) {
    suspend operator fun invoke() =
        event.flatMap(ApplyFunctionSuspend(transform, null))
}
