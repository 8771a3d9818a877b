/*
 * Sends an UpdateRemindMeThisOffer intent with null and false to onClick on every invocation.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class RemindMeOfferClickLambda(
    private val onClick: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val intent = HomeIntent.UpdateRemindMeThisOffer(null, false)
        onClick(intent)
    }
}
