/*
 * Pans by the given offset inside a transform scope in one step, with a zoom change of 1 and a
 * rotation change of 0, so scale and angle stay the same.
 */
package secret

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

class TransformByOffsetAction(
    private val scope: TransformScope,
    private val offset: Offset,
) {
    suspend operator fun invoke() {
        scope.transformBy(
            zoomChange = 1f,
            panChange = offset,
            rotationChange = 0f,
        )
    }
}
