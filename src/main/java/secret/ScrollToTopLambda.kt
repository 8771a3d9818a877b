/*
 * Suspends while the list animates back to its first item at index 0.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopLambda(state: LazyListState) = state.animateScrollToItem(0)
