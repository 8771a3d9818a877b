/*
 * Sends the OpenDrawer intent first, then suspends while the drawer opens.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.order.myorder.intents.MyOrderIntent

suspend fun openDrawerEffect(
    drawerState: DrawerState,
    onIntent: (MyOrderIntent) -> Unit
) {
    onIntent(MyOrderIntent.OpenDrawer)
    drawerState.open()
}
