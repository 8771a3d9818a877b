/*
 * Returns new WindowInsets of zero on every side each time it is invoked.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets

object ZeroWindowInsetsFactory : () -> WindowInsets {
    override fun invoke(): WindowInsets {
        return WindowInsets(0, 0, 0, 0)
    }
}
