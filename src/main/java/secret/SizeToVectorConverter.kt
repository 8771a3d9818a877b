/*
 * Maps a Size to an AnimationVector2D, with width as the first component and height as the second.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

/**
 * Converts [Size] to [AnimationVector2D].
 */
object SizeToVectorConverter : (Size) -> AnimationVector2D {
    override fun invoke(size: Size): AnimationVector2D =
        AnimationVector2D(size.width, size.height)
}
