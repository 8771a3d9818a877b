/*
 * Opens the drawer and then reports OrderIntent.OpenDrawer. The intent is sent only after open()
 * returns, so an opening that is cancelled partway sends nothing.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.order.intents.OrderIntent

class OpenDrawerEffect(
    private val drawerState: DrawerState,
    private val onOpenDrawer: (OrderIntent) -> Unit
) {
    suspend operator fun invoke() {
        drawerState.open()
        onOpenDrawer.invoke(OrderIntent.OpenDrawer)
    }
}
