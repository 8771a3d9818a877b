package secret

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.navigation.compose.createNavController
import com.oblavan.capabilities.presentation.reusableComponents.web.NativeWebInterface

/**
 * Kind 0 creates a NavController and restores it from the given saved [Bundle].
 *
 * Any other kind configures the given [WebView] with JavaScript and DOM storage enabled
 * and registers the native JavaScript interface as "Android".
 */
class NavControllerOrWebViewLambda(private val context: Context, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 0 expects a Bundle or null. Every other kind expects a WebView, and a different type
     * throws ClassCastException.
     */
    override operator fun invoke(savedInstanceState: Any?): Any? = when(kind) {0 -> {
        (savedInstanceState as Bundle?).let { b ->
        createNavController(context).also {
            // A null bundle is passed through unchanged.
            it.restoreState(b)
        }
    }} else -> run {
        val v = savedInstanceState as WebView
        v.settings.javaScriptEnabled = true
        v.settings.domStorageEnabled = true
        v.settings.javaScriptCanOpenWindowsAutomatically = true
        // Page scripts reach the native interface under the global name "Android". This branch
        // returns Unit.
        v.addJavascriptInterface(NativeWebInterface(context), "Android")
    }}
}
