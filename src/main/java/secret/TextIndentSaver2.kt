@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

// Restores a TextIndent from its saved [firstLine, restLine] list; a false or null entry holds no value.
object TextIndentSaver2 : (Any) -> TextIndent {
    override fun invoke(it: Any): TextIndent {
        // Unchecked cast; a list shorter than two entries throws when indexed.
        val restored = it as List<Any?>
        val firstValue = restored[0]
        // The !! throws when either entry is false or null, so both values must be present.
        val firstLine = (if (firstValue == false || firstValue == null) null else TextUnit.Saver.restore(firstValue))!!
        val restValue = restored[1]
        val restLine = (if (restValue == false || restValue == null) null else TextUnit.Saver.restore(restValue))!!
        return TextIndent(
            firstLine = firstLine,
            restLine = restLine
        )
    }
}
