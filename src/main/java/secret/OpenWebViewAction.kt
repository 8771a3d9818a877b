/*
 * Builds an OpenWebView navigation effect from the string held in ref at call time.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect
import kotlin.jvm.internal.Ref

// Class: OpenWebViewAction
class OpenWebViewAction(private val ref: Ref.ObjectRef<*>) : () -> MainNavEffect {
    override fun invoke(): MainNavEffect {
        return MainNavEffect.OpenWebView(ref.element as String, "")
    }
}
