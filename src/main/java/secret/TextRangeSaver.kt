@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.save

/**
 * Saves a TextRange as a two-element list holding its start and end offsets, each passed through
 * save.
 */
object TextRangeSaver : (SaverScope, TextRange) -> Any {
    override fun invoke(scope: SaverScope, textRange: TextRange): Any {
        return arrayListOf(save(textRange.start) as Int?, save(textRange.end) as Int?)
    }
}
