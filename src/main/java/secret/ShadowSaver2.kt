/*
 * Rebuilds a Shadow from a saved list that holds color, offset and blur radius at indices 0, 1 and
 * 2. Color and offset are restored through the library's Color and Offset savers. The blur radius
 * is read straight from the list as a Float.
 */
package secret

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver

object ShadowSaver2 :
    (List<Any?>) -> Shadow {
    private val colorSaver: Saver<Color, Any> = Color.Saver
    private val offsetSaver: Saver<Offset, Any> = Offset.Saver

    override fun invoke(it: List<Any?>): Shadow {
        return Shadow(
            color = if (it[0] == false || it[0] == null) {
                null
            } else {
                colorSaver.restore(it[0]!!)
            }!!,
            offset = if (it[1] == false || it[1] == null) {
                null
            } else {
                offsetSaver.restore(it[1]!!)
            }!!,
            blurRadius = (it[2] as Float?)!!
        )
    }
}
