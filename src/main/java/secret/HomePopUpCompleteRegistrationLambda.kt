/*
 * Closes the home pop-up of the given type, then asks to open the complete-registration link, as
 * two intents sent in that order.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class HomePopUpCompleteRegistrationLambda(
    private val onIntent: (HomeIntent) -> Unit,
    private val popUpType: Int
) : () -> Unit {
    override fun invoke() {
        onIntent(HomeIntent.SetHomePopUpVisibility(false, popUpType))
        onIntent(HomeIntent.OpenCompleteRegistrationLink)
    }
}
