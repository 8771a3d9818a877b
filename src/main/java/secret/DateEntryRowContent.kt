/*
 * Wraps the given content in a Box that takes a weight-1 share of the enclosing row's width.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun DateEntryRowContent(rowScope: RowScope, content: @Composable () -> Unit) {
    Box(modifier = rowScope.run { Modifier.weight(1.0f) }) {
        content()
    }
}
