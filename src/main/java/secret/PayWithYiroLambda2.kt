package secret

import com.oblavan.home.intent.HomeIntent

class PayWithYiroLambda2(
    private val onEvent: (HomeIntent) -> Unit
) : () -> Unit {
    /**
     * Always sends PayWithYiro with isFromPopUp true.
     */
    override fun invoke() {
        onEvent(HomeIntent.PayWithYiro(isFromPopUp = true))
    }
}
