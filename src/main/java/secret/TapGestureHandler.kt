/*
 * Pointer-input block that listens for taps and passes them to a WalkthroughStatusHandler built
 * with the skip callback.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.oblavan.home.intent.HomeIntent

class TapGestureHandler(
    private val onWalkthroughSkip: (HomeIntent) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = WalkthroughStatusHandler(onWalkthroughSkip))
    }
}
