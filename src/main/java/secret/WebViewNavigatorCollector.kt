/*
 * Collects the navigator's flow b into a WebViewFlowCollector for the given WebView, suspending
 * while collecting.
 */
package secret

import android.webkit.WebView
import com.google.accompanist.web.WebViewNavigator

suspend fun WebViewNavigator.webViewNavigatorCollector(webView: WebView) {
    this.b.collect(WebViewFlowCollector(webView, 7))
}
