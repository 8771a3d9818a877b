/*
 * Bridges a flow of payment-history navigation effects to handleNavigation. Each emitted effect is
 * handled with the controller, scope, destination, context and drawer state captured when the
 * collector was built.
 */
package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.payment.history.intent.PaymentHistoryNavEffect
import com.oblavan.payment.history.navigation.handleNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that routes each [PaymentHistoryNavEffect] through [handleNavigation] together
 * with its NavController, CoroutineScope, destination, Context, and DrawerState.
 */
internal class PaymentHistoryNavEffectCollector(
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val destination: PaymentYiroDestination,
    private val context: Context,
    private val drawerState: DrawerState?,
) : FlowCollector<PaymentHistoryNavEffect> {
    /**
     * Suspends until handleNavigation returns, so the next effect is not delivered before the
     * current one is handled. A null drawerState is passed through unchanged.
     */
    override suspend fun emit(value: PaymentHistoryNavEffect) =
        handleNavigation(navController, scope, destination, context, drawerState, value)
}
