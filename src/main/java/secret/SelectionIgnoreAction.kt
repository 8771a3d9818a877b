/*
 * Selection callback that accepts any value, null included, and does nothing.
 */
package secret

import androidx.compose.foundation.text.selection.Selection

internal object SelectionIgnoreAction : (Selection?) -> Unit {
    override fun invoke(p1: Selection?) {}
}
