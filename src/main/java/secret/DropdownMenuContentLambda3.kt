/*
 * Lays out dropdown menu items in a column that scrolls vertically and is padded top and bottom by
 * the material dropdown padding.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuVerticalPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Content(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Padding comes before the scroll modifier, so it stays outside the scrolling region and does
    // not scroll with the items; IntrinsicSize.Max makes the column as wide as its widest item.
    Column(modifier.padding(vertical = DropdownMenuVerticalPadding).width(IntrinsicSize.Max).verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start, content);
}
