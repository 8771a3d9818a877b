/*
 * Holds a page URL and the WebView showing it, both reassignable after creation.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions

import android.webkit.WebView

data class WebViewState(
    var url: String,
    var webView: WebView? = null
)
