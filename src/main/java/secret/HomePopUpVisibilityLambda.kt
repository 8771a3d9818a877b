/*
 * Hides the home pop-up by sending SetHomePopUpVisibility with false and the captured visibility
 * value.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class HomePopUpVisibilityLambda(
    private val onIntent: (HomeIntent) -> Unit,
    private val popUpVisibility: Int
) :
    () -> Unit {
    override fun invoke() {
        // A new intent instance is built on every call.
        onIntent(
            HomeIntent.SetHomePopUpVisibility(
                false,
                popUpVisibility
            )
        )
    }
}
