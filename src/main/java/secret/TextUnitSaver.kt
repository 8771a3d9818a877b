/*
 * Saves a TextUnit as a two-element list: its numeric value first and its unit type second, each
 * passed through the scope's save.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.save
import androidx.compose.ui.unit.TextUnit

object TextUnitSaver : (SaverScope, TextUnit) -> Any {
    override fun invoke(scope: SaverScope, value: TextUnit): Any {
        return arrayListOf(
            with(scope) { save(value.value) },
            with(scope) { save(value.type) }
        )
    }
}
