/*
 * Shows the checkout screen for order state that has already loaded. It hands the data, view
 * model, drawer state and coroutine scope to CheckOutOrderScreen under that screen's parameter
 * names.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable

import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.view.CheckOutOrderScreen
import com.oblavan.order.viewmodels.OrderViewModel

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun CheckoutOrderScreenContent(
    data: OrderViewStates.LoadedData,
    viewModel: OrderViewModel,
    onAction: (Any?) -> Unit,
    drawerState: DrawerState,
    scope: CoroutineScope
) {
    // The onAction callback becomes userIntent, so intents from the screen reach the caller typed
    // only as Any?.
    CheckOutOrderScreen(
        state = data,
        viewModel = viewModel,
        userIntent = onAction,
        drawerState = drawerState,
        coroutineScope = scope
    )
}
