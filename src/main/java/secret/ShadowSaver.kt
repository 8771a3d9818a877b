/*
 * Converts a text shadow into a list for saved-state restoration. The entries are positional:
 * color, then offset, then blur radius. Color and offset each go through their own saver.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save

object ShadowSaver : Function2<SaverScope, Shadow, Any> {
    override fun invoke(scope: SaverScope, shadow: Shadow): Any {
        return arrayListOf(
            save(shadow.color, Color.Saver, scope),
            save(shadow.offset, Offset.Saver, scope),
            save(shadow.blurRadius)
        )
    }
}
