package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.navigation.handleNavigation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each navigation effect a screen's flow emits to that screen's navigation. [screen] 1 is
 * the order screen (OrderScreenInitializer); its effects go to the order's handleNavigation.
 */
internal class LoginStateCollector(
    private val navController: NavController,
    private val context: Context,
    private val screen: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (screen == 1 && value is OrderNavEffect) handleNavigation(navController, context, value)
    }
}
