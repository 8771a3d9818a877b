/*
 * Suspending action that calls setScrolling(false) on the captured scroll state.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState

import com.oblavan.capabilities.presentation.reusableComponents.setScrolling

internal class ZoomableImageScrollCoroutine(
    private val scrollState: ScrollableState,
) {
    suspend operator fun invoke() {
        scrollState.setScrolling(false)
    }
}
