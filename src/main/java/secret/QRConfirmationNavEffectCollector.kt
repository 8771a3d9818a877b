/*
 * A flow collector that turns each emitted navigation effect into a navigation action on the held
 * controller, one at a time in the order they are emitted.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.navigation.handleNavigation
import kotlinx.coroutines.flow.FlowCollector

class QRConfirmationNavEffectCollector(
    private val navController: NavController
) : FlowCollector<QRConfirmationNavEffect> {
    override suspend fun emit(value: QRConfirmationNavEffect) {
        navController.handleNavigation(value)
    }
}
