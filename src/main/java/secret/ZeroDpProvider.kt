/*
 * A single shared lambda object that always returns 0.dp.
 */
package secret

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ZeroDpProvider : () -> Dp {
    override fun invoke(): Dp = 0.dp
}
