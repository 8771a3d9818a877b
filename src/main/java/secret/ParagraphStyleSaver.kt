/*
 * Saver function that turns a ParagraphStyle into a list of values for saved state.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

internal object ParagraphStyleSaver : Function2<SaverScope, ParagraphStyle, Any> {

    /**
     * A restore must read the list in this order: alignment, direction, line height, then indent.
     * Line height and indent are saved through their own savers.
     */
    override fun invoke(scope: SaverScope, it: ParagraphStyle): Any =
        arrayListOf(
            save(it.textAlign),
            save(it.textDirection),
            save(it.lineHeight, TextUnit.Companion.Saver, scope),
            save(it.textIndent, TextIndent.Companion.Saver, scope),
        )
}
