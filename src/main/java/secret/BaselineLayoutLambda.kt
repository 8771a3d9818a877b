/*
 * Wraps one of three Compose calls as a composable function object and picks which one by kind
 * when invoked; the constructor values are stored untyped and cast only inside invoke.
 */
package secret

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.BottomNavigationItemBaselineLayout
import androidx.compose.material.NavigationRailItemBaselineLayout
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

private class BaselineLayoutLambda(
    private val kind: Int,
    private val base: Any,
    private val second: Any,
    private val fraction: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 and 1 need base and second to be composable lambdas, and any other kind needs a
        // Measurer and a BoxScope, or the casts throw ClassCastException during composition.
        when (kind) {
            0 -> BottomNavigationItemBaselineLayout(
                base as @Composable () -> Unit,
                second as @Composable () -> Unit,
                fraction
            )
            1 -> NavigationRailItemBaselineLayout(
                base as @Composable () -> Unit,
                second as @Composable () -> Unit,
                fraction
            )
            else -> with(base as Measurer) { (second as BoxScope).drawDebugBounds(fraction) }
        }
    }
}
