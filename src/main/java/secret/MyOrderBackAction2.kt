/*
 * Acts as the back action for the my-orders screen. On the detail page it sends GoToMyOrdersPage
 * to the navigation callback; otherwise it opens the drawer through openDrawerEffect.
 */
package secret

import androidx.compose.material3.DrawerState

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyOrderBackAction2(
    private val screenData: MyOrderScreenDataModel,
    private val onNavigate: (MyOrderIntent) -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        if (screenData.isDetailPage) {
            // If we're on the detail page, go back to the my orders list
            onNavigate(MyOrderIntent.GoToMyOrdersPage)
        } else {
            // Runs inside the given scope, so invoke returns without waiting for the drawer effect
            // to finish.
            scope.launch { openDrawerEffect(drawerState, onNavigate) }
        }
    }
}
