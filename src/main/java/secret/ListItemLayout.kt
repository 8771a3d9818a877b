/*
 * Lays out one list row as a Row holding an optional leading icon box, a weighted text column and
 * an optional trailing box. The dp constants set the row's minimum heights, paddings and baseline
 * offsets. Whether an icon is present selects the taller minimum height and the lower first
 * baseline. Whether overline text is present selects which pair of baseline offsets the text
 * column uses, and secondary text is drawn only when there is no overline text.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.OffsetToBaselineOrCenter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListItemLayout {
    val MinHeight = 64.dp
    val MinHeightWithLeading = 72.dp
    val LeadingIconSize = 40.dp
    val LeadingStartPadding = 16.dp
    val LeadingTopPadding = 16.dp
    val ContentStartPadding = 16.dp
    val ContentEndPadding = 16.dp
    val OverlineBaseline = 24.dp
    val OverlineBottomGap = 20.dp
    val SingleLineBaseline = 28.dp
    val SingleLineBaselineWithLeading = 32.dp
    val SecondaryTopGap = 20.dp
    val SecondaryTopGapWithLeading = 20.dp
    val TrailingPadding = 16.dp

    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        icon: @Composable (() -> Unit)?,
        text: @Composable () -> Unit,
        secondaryText: @Composable (() -> Unit)?,
        overlineText: @Composable (() -> Unit)?,
        trailing: @Composable (() -> Unit)?
    ) {
        // Example: with an icon the row is at least 72dp tall, and without one at least 64dp. The
        // same value also sets the minimum height of the icon and trailing boxes.
        val minHeight = if (icon == null) MinHeight else MinHeightWithLeading
        Row(modifier.heightIn(min = minHeight)) {
            // weight(1f) gives the text column all the width left over after the icon and trailing
            // boxes, with 16dp kept clear on each side.
            val columnModifier = Modifier.weight(1f)
                .padding(start = ContentStartPadding, end = ContentEndPadding)

            if (icon != null) {
                // The icon box is at least 40 + 16 = 56dp wide and 72dp tall. Padding sits inside
                // that size, so the icon keeps a 40dp by 72 - 16 - 16 = 40dp area.
                Box(
                    Modifier.sizeIn(minWidth = LeadingIconSize + LeadingStartPadding, minHeight = minHeight)
                        .padding(start = LeadingStartPadding, top = LeadingTopPadding, bottom = LeadingTopPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    icon()
                }
            }

            if (overlineText != null) {
                // The offsets pair with the children in order: 24dp for the overline, then 20dp
                // more for the main text.
                BaselinesOffsetColumn(
                    listOf(OverlineBaseline, OverlineBottomGap),
                    columnModifier
                ) {
                    overlineText()
                    text()
                }
            } else {
                // The first baseline sits lower when a leading icon is shown.
                BaselinesOffsetColumn(
                    listOf(
                        if (icon != null) SingleLineBaselineWithLeading else SingleLineBaseline,
                        if (icon != null) SecondaryTopGapWithLeading else SecondaryTopGap
                    ),
                    columnModifier
                ) {
                    // The main text takes the first offset (32dp with an icon, 28dp without), and
                    // secondary text takes the 20dp gap. Both gap constants are 20dp, so the icon
                    // changes only the first offset.
                    text()
                    if (secondaryText != null) {
                        secondaryText()
                    }
                }
            }

            if (trailing != null) {
                // The trailing slot uses the same first-baseline value as single-line text, 32dp
                // or 28dp, so it lines up with the main text.
                OffsetToBaselineOrCenter(
                    if (icon != null) SingleLineBaselineWithLeading else SingleLineBaseline
                ) {
                    // This box repeats the row's minimum height and centres the trailing content
                    // inside it, leaving 16dp clear at the end.
                    Box(
                        Modifier.heightIn(min = minHeight).padding(end = TrailingPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        trailing()
                    }
                }
            }
        }
    }
}
