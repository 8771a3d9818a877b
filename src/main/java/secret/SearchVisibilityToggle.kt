/*
 * Returns a click handler that switches state based on cuvSearchScreenVisibility. If the search
 * screen is visible, it hides it, clears the text field, focus, local search and results, and then
 * fetches the order. Otherwise, it opens the drawer in a coroutine launched in scope.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SearchVisibilityToggle(
    orderModel: OrderScreenDataModel,
    onIntent: (OrderIntent) -> Unit,
    focusManager: FocusManager,
    scope: CoroutineScope,
    drawerState: DrawerState,
): () -> Unit = {
    if (orderModel.cuvSearchScreenVisibility) {
        onIntent(OrderIntent.CuvSearchScreenVisibility(false))
        orderModel.cuvTextFieldState.value = ""
        focusManager.clearFocus(force = false)
        onIntent(OrderIntent.ChangeLocalSearch(""))
        onIntent(OrderIntent.ClearSearchResult(false))
        onIntent(
            OrderIntent.FetchOrder,
        )
    } else {
        scope.launch {
            OpenDrawerEffect(drawerState, onIntent)()
        }
    }
}
