/*
 * Runs onSuccess on the captured intent, which must be an AddRewardToCart or the cast throws.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

class AddRewardToCartLambda2(private val intent: SearchLandingIntent) : () -> Unit {
    override fun invoke() {
        (intent as SearchLandingIntent.AddRewardToCart).onSuccess()
    }
}
