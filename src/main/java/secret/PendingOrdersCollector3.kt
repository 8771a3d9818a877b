/*
 * Collects pending-order navigation effects and hands each one, with the stored NavController and
 * Context, to handleNavigation.
 */
package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.order.digitalcatalog.intent.PendingOrdersNavEffect
import com.oblavan.order.digitalcatalog.navigation.handleNavigation
import kotlinx.coroutines.flow.FlowCollector

internal class PendingOrdersCollector3(
    private val navController: NavController,
    private val context: Context,
) : FlowCollector<PendingOrdersNavEffect> {
    /**
     * Emission returns only after handleNavigation returns, so the effects are handled one at a
     * time, in order.
     */
    override suspend fun emit(value: PendingOrdersNavEffect) =
        handleNavigation(navController, context, value)
}
