/*
 * Mutable holder pairing a URL string with an optional WebView.
 */
package biz.eltara.consultoras.yiro.ui.terms

import android.webkit.WebView

data class WebViewState(
        var url: String,
        var webView: WebView? = null
)
