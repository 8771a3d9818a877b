/*
 * Rebuilds a TextUnit from a two-element list holding its value and its unit type.
 */
package secret

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private object TextUnitMapper : (Any) -> TextUnit {
    override fun invoke(it: Any): TextUnit {
        val list = it as List<*>
        // Throws if the list has fewer than two entries, or if either entry is null or of another
        // type.
        return TextUnit((list[0] as Float?)!!, (list[1] as TextUnitType?)!!)
    }
}
