/*
 * Handler that asks, through onIntent, for the home pop-up with the captured id to become visible.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class ShowHomePopUpLambda(
    val onIntent: (HomeIntent) -> Unit,
    val popUpId: Int,
) : () -> Unit {
    override fun invoke() {
        val visibility = HomeIntent.SetHomePopUpVisibility(true, popUpId)
        onIntent(visibility)
    }
}
