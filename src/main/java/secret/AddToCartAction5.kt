/*
 * Runs the onSuccess callback carried by an AddToCart search-landing intent; any other intent type
 * fails the cast.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

class AddToCartAction5(private val intent: SearchLandingIntent) : () -> Unit {
    override fun invoke() {
        (intent as SearchLandingIntent.AddToCart).onSuccess.invoke()
    }
}
