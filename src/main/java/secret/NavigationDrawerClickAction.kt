/*
 * Click handler that opens the navigation drawer and reports the click to onEvent.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.offers.intents.OfferIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationDrawerClickAction(
    private val drawerState: DrawerState,
    private val onEvent: (OfferIntent) -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // open() suspends, so it runs in a launched coroutine; the event is sent at once, without
        // waiting for the drawer to finish opening.
        scope.launch {
            drawerState.open()
        }
        onEvent(OfferIntent.SendNavigationDrawerClickedEvent)

    }
}
