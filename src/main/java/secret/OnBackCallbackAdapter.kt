package secret

import android.window.OnBackInvokedCallback

/**
 * [OnBackInvokedCallback] that dispatches to [target] depending on [kind]:
 *
 * kind = 0 → target is a () -> Unit
 * kind = 1 → target is appcompat.e
 * any other kind → target is a Runnable
 */
public class OnBackCallbackAdapter(public val target: Any?, public val kind: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        // The cast depends on kind. A target that does not match kind throws ClassCastException
        // when back is invoked, because nothing checks the pair at construction.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as () -> kotlin.Unit
                cb()
            }
            1 -> {
                val cb = target as androidx.appcompat.app.e
                cb.v()
            }
            else -> {
                val cb = target as Runnable
                cb.run()
            }
        }
    }
}
