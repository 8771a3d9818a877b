package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * [ListItem] : The top level composable for single-line list items.
 *
 * This ListItem is constructed of 3 slots: leading, text, and trailing.
 * They are placed as follows:
 *
 * |----|----------------|---------|
 * |lead|      text      |trailing |
 * |----|----------------|---------|
 *
 * @param modifier The modifier to be applied to the row of the list item.
 * @param leading An optional slot for a leading icon or avatar.
 * @param text The slot for the text.
 * @param trailing The optional slot for trailing content.
 */
object OneLineListItem {
    /**
     * Default min height constant when leading is null
     */
    private val minHeight: Dp = 48.dp

    /**
     * Default min height constant when leading is present
     */
    private val minHeightWithLeading: Dp = 56.dp

    /**
     * Default leading icon size constant
     */
    private val leadingSize = 40.dp

    /**
     * Default start padding between list item container and [leading].
     */
    private val startPadding = 16.dp

    /**
     * Default top and bottom padding around [leading].
     */
    private val topPadding: Dp = 8.dp

    /**
     * Default start padding of [text].
     */
    private val textStartPadding = 16.dp

    /**
     * Default end padding of [text].
     */
    private val textEndPadding = 16.dp

    /**
     * Default padding between list item container and [trailing].
     */
    private val trailingEndPadding = 16.dp

    /**
     * Each slot that is null adds no Box to the row, so it also adds no padding.
     */
    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)?,
        text: @Composable () -> Unit,
        trailing: (@Composable () -> Unit)?,
    ) {
        // Taller minimum with a leading slot: its 40dp content plus 8dp above and below gives
        // 56dp.
        val heightModifier = modifier.heightIn(min = if (leading == null) minHeight else minHeightWithLeading)

        Row(
            modifier = heightModifier
        ) {
            leading?.let {
                // Minimum width is 40 + 16 = 56dp. The 16dp start padding comes out of that, which
                // leaves the leading content at least 40dp.
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .widthIn(min = leadingSize + startPadding)
                        .padding(start = startPadding, top = topPadding, bottom = topPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    it()
                }
            }

            // Weight 1 makes the text take whatever width is left after the leading and trailing
            // boxes. Long text wraps or clips instead of pushing trailing off the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = textStartPadding, end = textEndPadding),
                contentAlignment = Alignment.CenterStart
            ) {
                text()
            }

            // Trailing has no start padding of its own. The text's 16dp end padding is the gap
            // between them.
            trailing?.let {
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = trailingEndPadding)
                ) {
                    it()
                }
            }
        }
    }
}
