/*
 * Wraps list item leading content in a Box padded by ListItemKt.d dp at the end, and adds vertical
 * centring only when isCentered is false.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun ListItemLeadingContent(
    isCentered: Boolean,
    rowScope: RowScope,
    content: @Composable () -> Unit
) {
    val padding = Modifier.padding(end = Dp(ListItemKt.d))

    // Align is a RowScope extension, hence with(rowScope); true keeps the row's default alignment.
    val align = with(rowScope) {
        if (isCentered) {
            Modifier
        } else {
            Modifier.align(Alignment.CenterVertically)
        }
    }

    Box(modifier = padding.then(align)) {
        content()
    }
}
