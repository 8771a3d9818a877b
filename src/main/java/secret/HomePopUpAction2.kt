/*
 * Handles dismissal of a home pop-up by sending two intents in order. The first hides the pop-up
 * of type popUpId. The second sends a visualisation intent whose code is that id as a string and
 * whose flag is true.
 */
package secret

import com.oblavan.home.intent.HomeIntent

internal class HomePopUpAction2(
    val onAction: (com.oblavan.home.intent.HomeIntent) -> Unit,
    val popUpId: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(
            HomeIntent.SetHomePopUpVisibility(
                visibility = false,
                popUpType = popUpId
            )
        )
        onAction(
            HomeIntent.SetHomePopUpVisualisation(
                code = popUpId.toString(),
                flag = true
            )
        )
    }
}
