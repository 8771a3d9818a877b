/*
 * Accepts an offset delta and ignores it, so nothing is consumed.
 */
package secret

import androidx.compose.ui.geometry.Offset

internal object OffsetConsumerLambda2 : Function1<Offset, Unit> {

    override fun invoke(interceptedDelta:Offset) {

    }
}
