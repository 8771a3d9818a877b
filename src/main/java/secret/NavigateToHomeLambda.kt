/*
 * Wraps a navigation callback into an action that always sends the NavigateToHomeScreen intent.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent

class NavigateToHomeLambda(
    val onNavigate: (TermsAndConditionsIntent.NavigateToHomeScreen) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(TermsAndConditionsIntent.NavigateToHomeScreen)
    }
}
