@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.OffsetToBaselineOrCenter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sizing values and layout of the three-line list item.
 */
object ThreeLineListItemTokens {
    /**
     * Used as a minimum through heightIn, so taller content still makes the row grow.
     */
    val ListItemHeight = 88.0.dp
    val IconSize = 40.0.dp
    val StartPadding = 16.0.dp
    val TopPadding = 16.0.dp
    val TextStartPadding = 16.0.dp
    val TextEndPadding = 16.0.dp
    val LeadingBoxWidth = 28.0.dp
    val OverlineSpacing = 20.0.dp
    val SecondaryTextSpacing = 20.0.dp
    val BottomPadding = 16.0.dp
    val BottomPaddingEnd = 16.0.dp

    /**
     * Icon, text column and trailing are placed left to right; only the text column has a weight,
     * so it takes the width the other two leave.
     */
    @Composable
    fun ThreeLineListItem(
        modifier: Modifier = Modifier,
        icon: (@Composable () -> Unit)?,
        text: @Composable () -> Unit,
        secondaryText: @Composable () -> Unit,
        overlineText: (@Composable () -> Unit)?,
        trailing: @Composable (() -> Unit)?
    ) {
        // Concatenate the modifier from the parameter to the base modifier and add the
        // min height to the global ListItem height.
        Row(
            modifier = modifier.heightIn(min = ThreeLineListItemTokens.ListItemHeight),
            horizontalArrangement = Arrangement.Start
        ) {
            // If icon is provided, it is placed in a box with a minimum size, start, top and
            // bottom padding and CenterStart alignment.
            if (icon != null) {
                // Outer minimum is StartPadding + IconSize = 16 + 40 = 56dp each way. The padding
                // is applied inside that minimum, so the icon gets at least 40dp of width and 56 -
                // 16 - 16 = 24dp of height.
                Box(
                    modifier = Modifier
                        .sizeIn(
                            minWidth = ThreeLineListItemTokens.StartPadding +
                                    ThreeLineListItemTokens.IconSize,
                            minHeight = ThreeLineListItemTokens.StartPadding +
                                    ThreeLineListItemTokens.IconSize
                        )
                        .padding(
                            start = ThreeLineListItemTokens.StartPadding,
                            top = ThreeLineListItemTokens.TopPadding,
                            bottom = ThreeLineListItemTokens.TopPadding
                        ),
                    contentAlignment = Alignment.CenterStart
                ) { icon() }
            }

            // The text column will consume the remaining space
            BaselinesOffsetColumn(
                listOf(
                    ThreeLineListItemTokens.LeadingBoxWidth,
                    ThreeLineListItemTokens.OverlineSpacing,
                    ThreeLineListItemTokens.SecondaryTextSpacing
                ),
                Modifier
                    .weight(1f)
                    .padding(
                        start = ThreeLineListItemTokens.TextStartPadding,
                        end = ThreeLineListItemTokens.TextEndPadding
                    )
            ) {
                // Children are emitted in this order and take the offsets listed above in turn.
                // When overlineText is null, the primary text takes the first 28dp slot.
                overlineText?.invoke()
                text()
                secondaryText()
            }

            // If trailing is provided, it is offset to the first baseline or centered.
            trailing?.let {
                // Offset is LeadingBoxWidth - BottomPadding = 28 - 16 = 12dp. The 16dp top padding
                // adds the rest, so the trailing baseline lands 28dp from the top, matching the
                // first text line.
                OffsetToBaselineOrCenter(
                    ThreeLineListItemTokens.LeadingBoxWidth - ThreeLineListItemTokens.BottomPadding,
                    Modifier.padding(
                        top = ThreeLineListItemTokens.BottomPadding,
                        end = ThreeLineListItemTokens.BottomPaddingEnd
                    ),
                    it
                )
            }
        }
    }
}
