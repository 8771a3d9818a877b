/*
 * Redirects a pending deep link only when asked to, a campaign exists and a link is pending,
 * choosing insider or generic redirection, then publishes false to the receiver channel.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel

// deeplink redirection
suspend fun redirectDeeplinkIfPending(shouldRedirect: Boolean, viewModel: MainViewModel) {
    // Read before the checks, so this lookup runs even when shouldRedirect is false.
    val pendingDeepLink = viewModel.deepLinkManager.getPendingDeepLink()
    if (shouldRedirect && viewModel.consultoraUtils.getCampaign() != null && viewModel.deepLinkManager.hasPendingDeepLink() && pendingDeepLink != null) {
        if (pendingDeepLink.isInsiderDeepLink) {
            viewModel.insiderDeepLinkRedirection()
        } else {
            viewModel.redirectDeepLink(pendingDeepLink.deeplink, pendingDeepLink.redirection)
        }
        DeeplinkReceiverChannel.publish(false)
    }
}
