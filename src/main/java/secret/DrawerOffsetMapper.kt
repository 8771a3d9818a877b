/*
 * Maps a drawer state to an offset: Open gives 0 and Closed gives closedOffset. The size argument
 * is ignored.
 */
package secret

import androidx.compose.material.DrawerValue
import androidx.compose.ui.unit.IntSize

internal class DrawerOffsetMapper(private val closedOffset: Float): (DrawerValue, IntSize) -> Float {
    override fun invoke(value: DrawerValue, size: IntSize): Float {
        return when (value){
            DrawerValue.Open -> 0F
            DrawerValue.Closed -> closedOffset
        }

    }
}
