/*
 * No-argument action that sends HomeIntent.PayWithYiro(false) to onIntent.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class PayWithYiroAction(
    private val onIntent: (HomeIntent) -> Unit,
) : () -> Unit {

    override fun invoke() = onIntent(
        HomeIntent.PayWithYiro(false)
    )
}
