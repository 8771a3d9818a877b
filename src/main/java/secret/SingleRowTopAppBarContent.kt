package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Actions row of a single-row top app bar: lays out [content] end-aligned and
 * vertically centred.
 */
class SingleRowTopAppBarContent(
    private val content: @Composable RowScope.() -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        // The plain Modifier lets the row wrap its actions. End arrangement pushes them to the
        // trailing edge.
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            content = content
        )
    }
}
