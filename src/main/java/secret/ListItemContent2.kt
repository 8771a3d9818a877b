/*
 * Lays out its content as a single top-aligned row with a minimum height and padding. Its
 * descendants' semantics are merged, so accessibility services treat the row as one node.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

@Composable
private fun ListItemContent(
    minHeight: Dp,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // `heightIn` is applied before `padding`, so the minimum height includes the padding rather
    // than applying only to the content inside it.
    Row(
        modifier = Modifier
            .heightIn(min = minHeight)
            .padding(contentPadding)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = content
    )
}
