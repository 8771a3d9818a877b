/*
 * Pointer-input block that waits for the pressed pointer to lift and reports its position to the
 * tap callback. A cancelled gesture yields null, so nothing is reported.
 */
package secret

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TapUpHandler(
    private val onTap: (Offset) -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {
    
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        
        scope.apply {
            
            waitForUpOrCancellation()?.let {
                onTap(it.position)
            }
        }
    }
}
