/*
 * Composable wrapper that passes the loaded order data, navigation callback, order-frequency
 * state, drawer state and coroutine scope unchanged to MyOrderScreen, and adds no UI or logic of
 * its own.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.view.MyOrderScreen

import kotlinx.coroutines.CoroutineScope

@Composable
private fun MyOrderScreenContent(
    loadedData: MyOrderViewStates.LoadedData,
    onNavigate: (MyOrderIntent) -> Unit,
    orderFrequency: MutableState<Boolean>,
    drawerState: DrawerState,
    scope: CoroutineScope,
) {
    MyOrderScreen(loadedData, onNavigate, orderFrequency, drawerState, scope)
}
