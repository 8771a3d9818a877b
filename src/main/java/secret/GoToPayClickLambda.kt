/*
 * Click callback that sends HomeIntent.GoToPay to onGoToPay on every call.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class GoToPayClickLambda(
    val onGoToPay: (HomeIntent) -> Unit
) : () -> (Unit) {
    override fun invoke() {
        onGoToPay.invoke(HomeIntent.GoToPay)
    }
}
