/*
 * Builds a Compose Color straight from its packed ULong value.
 */
package secret

import androidx.compose.ui.graphics.Color

object ULongToColorMapper : (ULong) -> Color {
        override fun invoke(p1: ULong): Color = Color(p1)
    }
