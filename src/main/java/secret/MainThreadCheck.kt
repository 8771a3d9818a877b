/*
 * Returns one of two values depending on whether Looper.getMainLooper() returns a non-null looper.
 */
package secret

import android.os.Looper

internal object MainThreadCheck : () -> Any? {
    override fun invoke(): Any? {
        if (Looper.getMainLooper() != null) {
            return androidx.compose.runtime.d
        }
        return androidx.compose.runtime.n
    }
}
