/*
 * Holds one vector group's transform, clip path and children. When invoked inside an image-vector
 * composition, it emits them through Group. Group applies the rotation about the pivot, the scale
 * and the translation to its content, clipped by clipPathData.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode

class VectorGroupComposable(
    private val name: String,
    private val rotation: Float,
    private val pivotX: Float,
    private val pivotY: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val translationX: Float,
    private val translationY: Float,
    private val clipPathData: List<PathNode>,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Group(
            name = name,
            rotation = rotation,
            pivotX = pivotX,
            pivotY = pivotY,
            scaleX = scaleX,
            scaleY = scaleY,
            translationX = translationX,
            translationY = translationY,
            clipPathData = clipPathData,
            content = content
        )
    }

}
