/*
 * Calls onSuccess on the captured intent; an intent that is not RemoveFromCart throws
 * ClassCastException.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

class RemoveFromCartAction10(
    private val intent: SearchLandingIntent
) : () -> Unit {
    override fun invoke() {
        (intent as SearchLandingIntent.RemoveFromCart).onSuccess()
    }
}
