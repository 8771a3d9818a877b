/*
 * Rebuilds a ParagraphStyle from a saved list. Index 0 becomes the alignment, 1 the direction, 2 a
 * TextUnit passed as its packed value, and 3 the indent. A stored false or null at index 2 becomes
 * Unspecified, and at index 3 it becomes a null indent.
 */
package secret

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

internal val ParagraphStyleRestorer: (Any) -> ParagraphStyle = {
    val list = it as List<Any?>
    ParagraphStyle(
        list[0] as TextAlign?,
        list[1] as TextDirection?,
        (with(TextUnit.Saver) {
            val restored = list[2]
            if (restored == false || restored == null) null else restore(restored)
        } ?: TextUnit.Unspecified).packedValue,
        with(TextIndent.Saver) {
            val restored = list[3]
            if (restored == false || restored == null) null else restore(restored)
        }
    )
}
