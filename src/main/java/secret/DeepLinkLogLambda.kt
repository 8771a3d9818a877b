/*
 * Builds a lazy log message naming the deep-link route of a navigation effect.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect
import unnamed.ComposeLayoutHelper

class DeepLinkLogLambda(val effect: HomeNavEffect) : () -> Any? {

    override fun invoke(): Any? {
        // Throws ClassCastException if the effect is not DeepLinkNavigation.
        return ComposeLayoutHelper.concat(
                "DeepLinkNavigation: ",
                (effect as HomeNavEffect.DeepLinkNavigation).deepLinkRoute)
    }
}
