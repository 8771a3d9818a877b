/*
 * Returns a zero Dp on every call, for any place that expects a Dp supplier.
 */
package secret

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ZeroDpSupplier : () -> Dp {

    override fun invoke(): Dp = 0.dp
}
