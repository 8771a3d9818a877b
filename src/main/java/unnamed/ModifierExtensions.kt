package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Modifier helpers shared by the small icon lambdas.
 */
object ModifierExtensions {

    /**
     * Draws [color] behind [modifier]'s content, clipped to a rounded shape whose corners are
     * [cornerPercent] percent of the size (100 gives a circle).
     */
    fun withBackground(cornerPercent: Int, modifier: Modifier, color: Color): Modifier =
        modifier.background(color = color, shape = RoundedCornerShape(cornerPercent))
}
