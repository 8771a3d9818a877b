/*
 * Lays out a full-width column with an optional header row, a divider and an optional footer. The
 * row's arrangement depends on which of the leading and trailing slots are given, and only the
 * leading slot gets textStyle.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun DateEntryContent(
    leadingContent: @Composable (() -> Unit)?,
    trailingContent: @Composable (() -> Unit)?,
    footerContent: @Composable (() -> Unit)?,
    textStyle: TextStyle
) {

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // Both slots spread to the edges, leading alone sits at the start, and trailing alone or
        // neither packs to the end.
        val rowArrangement = when {
            leadingContent != null && trailingContent != null -> Arrangement.SpaceBetween
            leadingContent != null -> Arrangement.Start
            else -> Arrangement.End
        }
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = rowArrangement,
                verticalAlignment = Alignment.CenterVertically
        ) {
            leadingContent?.let {
                ProvideTextStyle(textStyle, it)
            }
            trailingContent?.invoke()
        }
        // The divider appears when any slot is given, so with all three null the column is empty.
        if ((footerContent != null) or (leadingContent != null) or (trailingContent != null)) Divider()
        footerContent?.invoke()
    }

}
