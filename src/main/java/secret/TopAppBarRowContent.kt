/*
 * Lays out top app bar actions in a full-height row, pushes them to the end edge and centers them
 * vertically.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun TopAppBarRowContent(content: @Composable (RowScope.() -> Unit)) {
    // The content runs in RowScope, so callers can use weight and align on the items.
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
