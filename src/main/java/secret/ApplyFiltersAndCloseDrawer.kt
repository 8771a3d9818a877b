/*
 * Sends the ApplyFilters intent first, then launches a coroutine on the given scope that runs the
 * drawer-close step for the held drawer state.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.materials.presentation.intents.MaterialsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplyFiltersAndCloseDrawer(
    val drawerState: DrawerState,
    val onAction: (MaterialsIntent) -> Unit,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        onAction(MaterialsIntent.ApplyFilters)
        scope.launch { DrawerCloseLambda(drawerState)() }
    }
}
