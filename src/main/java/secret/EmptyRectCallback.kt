/*
 * Shared callback that takes two IntRect values and does nothing with them.
 */
package secret

import androidx.compose.ui.unit.IntRect

object EmptyRectCallback : Function2<IntRect, IntRect, Unit> {
    override fun invoke(p1: IntRect, p2: IntRect) {
    }
}
