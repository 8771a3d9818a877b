/*
 * Supplies a new Handler bound to the main thread's looper on each call.
 */
package secret

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
