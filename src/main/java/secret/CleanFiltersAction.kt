/*
 * Sends the CleanFilters intent at once, then launches a coroutine on the given scope that scrolls
 * the list and closes the drawer.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import com.oblavan.materials.presentation.intents.MaterialsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CleanFiltersAction(
    val onIntent: (MaterialsIntent) -> Unit,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val drawerState: DrawerState
) : Function0<Unit> {

    override fun invoke() {
        onIntent(MaterialsIntent.CleanFilters)
        // Scrolling and closing suspend, so they run later in this scope. They stop if the scope
        // is cancelled, and the intent has already been sent by then.
        scope.launch {
            // The filter list goes back to its top and the drawer closes.
            listState.scrollToItem(0)
            drawerState.close()
        }
    }
}
