/*
 * Picks one of four composables by screenIndex and passes each the same items list. Indexes 0, 1
 * and 2 map to fixed screens, and every other value, negatives included, falls through to
 * PaymentMultibillingStatus.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.BottomNavigationComponent
import com.oblavan.home.view.home.shimmer.HomeScreenShimmer
import com.oblavan.payment.history.composables.PaymentList
import com.oblavan.payment.history.composables.multibilling.PaymentMultibillingStatus

@Composable
fun ComposableScreenContent2(screenIndex: Int, items: List<Any?>) {
    when (screenIndex) {
        0 -> BottomNavigationComponent(
            items
        )
        1 -> HomeScreenShimmer(
            items
        )
        2 -> PaymentList(items)
        else -> PaymentMultibillingStatus(items)
    }
}
