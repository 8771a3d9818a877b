/*
 * Suspending callable that consumes pointer events in the given scope until every pointer is up.
 */
package secret

import androidx.compose.foundation.gestures.consumeUntilUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TapGestureContinuation(private val scope: AwaitPointerEventScope) {
    suspend operator fun invoke() = scope.consumeUntilUp()
}
