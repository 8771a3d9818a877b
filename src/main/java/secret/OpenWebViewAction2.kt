/*
 * Each call builds an OpenWebView navigation effect for the stored url.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect

class OpenWebViewAction2(private val url: String) : () -> MainNavEffect.OpenWebView {
    override fun invoke(): MainNavEffect.OpenWebView =
        MainNavEffect.OpenWebView(url, "")
}
