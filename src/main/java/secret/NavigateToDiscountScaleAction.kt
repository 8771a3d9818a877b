/*
 * Callback that emits HomeIntent.NavigateToDiscountScaleScreen through onNavigate on every
 * invocation.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToDiscountScaleAction(
    private val onNavigate: (HomeIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onNavigate(HomeIntent.NavigateToDiscountScaleScreen)
    }
}
