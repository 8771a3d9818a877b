/*
 * Computes a drawer's open fraction on each call from range and the drawer's current offset.
 */
package secret

import androidx.compose.material.DrawerState

private class DrawerFractionLambda(
    private val range: Float,
    private val kind: Int,
    private val state: Any,
) : () -> Float {
    override operator fun invoke(): Float =
        when (kind) {
            // Kind 0 casts state to a material DrawerState; any other kind casts it to a material3
            // DrawerState.
            0 -> androidx.compose.material.calculateFraction(range, 0.0f, (state as DrawerState).requireOffset())
            else -> androidx.compose.material3.calculateFraction(range, 0.0f, (state as androidx.compose.material3.DrawerState).offset.value)
        }
}
