/*
 * Returns the home OpenRevistaScreen navigation effect on each call, typed only as Any.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenRevistaScreenProvider : () -> Any {
    override fun invoke(): Any = HomeNavEffect.OpenRevistaScreen
}
