/*
 * Saves a TextIndent as a two-element list, first-line indent and then rest-line indent, each
 * through TextUnit.Saver in the given scope. Any restorer must read the elements in this same
 * order.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

object TextIndentSaver: (SaverScope, TextIndent) -> Any {
    override fun invoke(p1: SaverScope, p2: TextIndent): Any {
        return ArrayList<Any?>(
            2
        ).apply {
            add(
                save(
                    p2.firstLine, TextUnit.Saver, p1
                )
            )
            add(
                save(
                    p2.restLine, TextUnit.Saver, p1
                )
            )
        }
    }
}
