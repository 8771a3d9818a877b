/*
 * Offset callback that ignores its argument, for gesture slots that need no action.
 */
package secret

import androidx.compose.ui.geometry.Offset

internal object OffsetConsumerLambda : (Offset) -> Unit {
    override fun invoke(offset: Offset): Unit = Unit
}
