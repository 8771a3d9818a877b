/*
 * Runs the onError callback carried by an AddRewardToCart intent; any other intent kind throws at
 * the cast.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

class AddRewardErrorCallback(
    private val intent: SearchLandingIntent
) : () -> Unit {
    override fun invoke() {
        (intent as SearchLandingIntent.AddRewardToCart).onError.invoke()
    }
}
