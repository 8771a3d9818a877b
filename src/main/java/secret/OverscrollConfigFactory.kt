/*
 * Factory that builds a new OverscrollConfiguration with default arguments on each call.
 */
package secret

import androidx.compose.foundation.OverscrollConfiguration

internal object OverscrollConfigFactory : () -> OverscrollConfiguration {
    override fun invoke(): OverscrollConfiguration {
        return OverscrollConfiguration()
    }
}
