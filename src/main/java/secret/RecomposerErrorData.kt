/*
 * Plain holder for a recomposer error's exception and a flag saying whether it is recoverable.
 */
package secret

import androidx.compose.runtime.RecomposerErrorInfo

internal class RecomposerErrorData(override val cause: Exception, override val recoverable: Boolean) : RecomposerErrorInfo
