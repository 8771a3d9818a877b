/*
 * Reruns Material3's Decoration with the content color, text style and inner content saved from an
 * earlier call, as a (Composer, Int) block Compose can restart.
 */
package secret

import androidx.compose.material3.Decoration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class TextFieldDecorationLambda4(
    private val color: Color,
    private val textStyle: TextStyle,
    private val innerContent: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val contentColor = this.color
        val style = this.textStyle
        val content = this.innerContent
        // Bit 1 forces the restarted call to recompose
        val updatedFlags = updateChangedFlags(this.changedFlags or 1)
        // The default mask is passed unchanged, so parameters that used defaults before still use
        // them.
        val defaultMask = this.defaultFlags
        Decoration(contentColor, style, content, composer, updatedFlags, defaultMask)
    }
}
