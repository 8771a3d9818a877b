/*
 * Each call builds a new DeepLinkNavigation effect for the stored uri.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

class DeepLinkNavigationLambda(val uri: String) : () -> Any? {
    override fun invoke(): Any? = HomeNavEffect.DeepLinkNavigation(uri)
}
