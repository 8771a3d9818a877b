/*
 * Lays out app bar content as a full-width horizontal row of app bar height. Children start at the
 * left edge and are centred vertically, and the caller's content runs inside that RowScope.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.AppBarHeight

@Composable
internal fun AppBarRowContent(
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Padding comes before height in the chain, so the row's height is AppBarHeight plus the
    // vertical padding. For example, 4.dp top and bottom padding gives AppBarHeight + 8.dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .height(AppBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
