/*
 * Returns the imported value b on every invocation, typed as Any?.
 */
package secret

import androidx.compose.foundation.text.selection.b

object TextSelectionColorProvider : () -> Any? {
    override operator fun invoke(): Any? {
        return b
    }
}
