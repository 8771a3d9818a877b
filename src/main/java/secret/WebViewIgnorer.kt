/*
 * Does nothing with a WebView, serving as a no-op WebView callback.
 */
package secret

import android.webkit.WebView

object WebViewIgnorer : (WebView) -> Unit {
    override fun invoke(it: WebView) {
    }
}
