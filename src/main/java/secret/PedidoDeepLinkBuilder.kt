/*
 * Deep-link builder that registers the "/Pedido" path under the shared base URL.
 */
package secret

import androidx.navigation.NavDeepLinkDslBuilder

import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

val PedidoDeepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = DeepLinksUtils.addDeepLinkPath(
        deepLink = DeepLinksUtils.deepLinks.deepLinkBaseURL,
        path = "/Pedido"
    )
    action = "android.intent.action.VIEW"
}
