/*
 * Sends a navigation intent that opens the registration address in a custom tab, paired with the
 * current text in queryState.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.onboarding.login.intents.LoginIntent


/**
 * Synthetic class representing a lambda that invokes the registration navigation action.
 */
class LaunchRegistrationTabLambda(val onNavigate: (LoginIntent) -> Unit, val queryState: MutableState<String>): () -> Unit {

    override fun invoke() {
        // The URL and the state value are both read on each call, so later changes to either are
        // picked up.
        onNavigate(
            LoginIntent.NavigateToChromeCustomTab(
                with(CommonExtensions) { CountryUtils.registrationUrl.getValueOrEmpty() },queryState.value
            )
        )
    }

}
