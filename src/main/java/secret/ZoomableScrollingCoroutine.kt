/*
 * Suspending helper that marks the given scrollable state as scrolling by calling setScrolling
 * with true.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState
import com.oblavan.capabilities.presentation.reusableComponents.setScrolling

internal suspend fun startScroll(scrollableState: ScrollableState) {
    scrollableState.setScrolling(true)
}
