/*
 * Callback that pushes a Checkout screen entry, built with the flag true, onto the analytics stack
 * and then runs onSectionView.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack

class CheckoutSectionTracker(
    private val onSectionView: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsSectionStack.add(AnalyticsSections.Screen.Checkout(true))
        onSectionView()
    }
}
