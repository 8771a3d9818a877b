/*
 * A no-argument action that sends the home see-more intent.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class SeeMoreClickAction(private val onIntent: (HomeIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(HomeIntent.SeeMoreAction)
    }
}
