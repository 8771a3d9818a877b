/*
 * Requests a WebView reload by emitting a Reload event into the navigator's navigation event flow
 * and suspends until the flow accepts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.google.accompanist.web.WebViewNavigator

suspend fun emitWebViewReload(navigator: WebViewNavigator) {
    val flow = navigator.navigationEvents
    flow.emit(WebViewNavigator.NavigationEvent.Reload)
}
