/*
 * Holds an alpha, a color, a text style and some content, and when invoked draws the content in a
 * Box faded by that alpha, with Decoration supplying the color and style.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Decoration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class DecorationBoxContent2(
    private val alpha: Float,
    private val contentColor: Color,
    private val typography: TextStyle,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // With propagateMinConstraints off, the content may measure smaller than the Box's minimum
        // size.
        Box(modifier = Modifier.alpha(alpha), propagateMinConstraints = false) {
            Decoration(contentColor, typography, content)
        }
    }
}
