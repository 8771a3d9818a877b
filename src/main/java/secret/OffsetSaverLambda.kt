/*
 * Saves an Offset for state restoration as a list of its two saved coordinates, or as false when
 * the offset is Offset.Unspecified.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.save

object OffsetSaverLambda : (SaverScope, Offset) -> Any {
   override fun invoke(p1: SaverScope, p2: Offset): Any {
      return if (p2 == Offset.Unspecified) {
         false
      } else {
         arrayListOf(save(p2.x), save(p2.y))
      }
   }
}
