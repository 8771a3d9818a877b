/*
 * Saves a FontWeight for state restoration as its plain integer weight.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.font.FontWeight

object FontWeightSaver : (SaverScope, FontWeight) -> Any {
    override fun invoke(s: SaverScope, f: FontWeight): Any = f.weight
}
