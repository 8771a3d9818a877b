/*
 * Used as a flow collector; collect calls emit for one effect at a time, so each navigation is
 * handled with the stored NavController and Context before the next effect arrives.
 */
package secret

import android.content.Context

import androidx.navigation.NavController

import com.oblavan.payment.method.intent.PaymentMethodsNavEffect
import com.oblavan.payment.method.navigation.handleNavigation

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each payment methods navigation effect to handleNavigation. */
class NavEffectCollector2(
    private val navController: NavController,
    private val context: Context
) : FlowCollector<PaymentMethodsNavEffect> {
    override suspend fun emit(value: PaymentMethodsNavEffect) {
        handleNavigation(navController, context, value)
    }
}
