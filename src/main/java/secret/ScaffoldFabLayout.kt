/*
 * Composable wrapper that provides the given FAB placement through LocalFabPlacement to the
 * wrapped content, so code inside that reads this local receives this placement rather than an
 * outer one.
 */
package secret

import androidx.compose.material3.FabPlacement
import androidx.compose.material3.LocalFabPlacement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ScaffoldFabLayout(
    private val fabPlacement: FabPlacement,
    private val composable: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(LocalFabPlacement provides fabPlacement) {
            composable()
        }
    }
}
