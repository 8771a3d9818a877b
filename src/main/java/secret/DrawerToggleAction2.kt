/*
 * Click handler that branches on the drawer state. If the drawer is open, it launches
 * DrawerStateCoroutine in the given scope with the drawer state and a null second argument. If the
 * drawer is closed, it sends a search result update with status INIT through onResult instead.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.model.SearchResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerToggleAction2(
    val drawerState: DrawerState,
    val onResult: (SearchLandingIntent.UpdateSearchResult) -> Unit,
    val scope: CoroutineScope
) : (() -> Unit) {
    override fun invoke() {
        if (drawerState.isOpen) {
            scope.launch(block = DrawerStateCoroutine(drawerState, null))
        } else {
            onResult(
                SearchLandingIntent.UpdateSearchResult(
                    SearchResultStatus.INIT
                )
            )
        }
    }
}
