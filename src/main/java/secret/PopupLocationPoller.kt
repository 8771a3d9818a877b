/*
 * Once per animation frame, asks a popup layout to check whether its position on screen has
 * changed. The loop stops after the given coroutine scope is no longer active.
 */
package secret

import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PopupLocationPoller(private val popupLayout: PopupLayout) {
  suspend fun poll(scope: CoroutineScope) {
    while (scope.isActive) {
      withInfiniteAnimationFrameNanos(AnimationFrameTicker)
      popupLayout.pollForLocationOnScreenChange()
    }
  }
}
