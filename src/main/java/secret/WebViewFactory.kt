/*
 * Builds the host view for a web page. It creates a WebView from the optional factory or the
 * default constructor and lets configure adjust it. It then fixes the size, attaches both clients,
 * publishes the WebView through state and wraps it in a FrameLayout of the same size.
 */
package secret

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient

class WebViewFactory(
    private val factory: ((Context) -> WebView)?,
    private val width: Int,
    private val height: Int,
    private val configure: (WebView) -> Unit,
    private val chromeClient: AccompanistWebChromeClient,
    private val viewClient: AccompanistWebViewClient,
    private val state: MutableState<WebView?>
) : (Context) -> FrameLayout {

    override fun invoke(context: Context): FrameLayout {
        val webView = factory?.invoke(context) ?: WebView(context)
        // configure runs before the clients are assigned, so any client it sets is replaced below.
        configure(webView)
        webView.layoutParams = ViewGroup.LayoutParams(width, height)
        webView.webChromeClient = chromeClient
        webView.webViewClient = viewClient
        // state receives the WebView itself, not the container, so holders can drive it directly.
        state.value = webView

        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(width, height)
        container.addView(webView)
        return container
    }
}
