/*
 * Click callback that sends HomeIntent.PayWithYiro with false as its argument.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class PayWithYiroLambda(private val onIntent: (HomeIntent) -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        onIntent(HomeIntent.PayWithYiro(false))
    }
}
