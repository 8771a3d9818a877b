/*
 * Creates a new Handler on the main thread's looper each time it is invoked.
 */
package secret

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
