package secret

import androidx.compose.material3.DrawerState
import com.oblavan.materials.presentation.intents.MaterialsIntent

/**
 * Coroutine callback that closes the drawer and resets filter changes.
 *
 * @property drawerState Material drawer state to close.
 * @property onIntent Intent dispatcher receiving [MaterialsIntent.CancelFiltersChanges].
 */
class CloseDrawerAndCancelFilters(
    private val drawerState: DrawerState,
    private val onIntent: (MaterialsIntent) -> Unit
) {
    /** Suspends to close the drawer and cancel filter changes. */
    suspend operator fun invoke() {
        // close() suspends until the drawer has closed, so filters are cancelled only afterwards.
        // If the close is cancelled, the intent is not sent.
        drawerState.close()
        onIntent(MaterialsIntent.CancelFiltersChanges)
    }
}
