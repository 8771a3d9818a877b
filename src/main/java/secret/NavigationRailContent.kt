/*
 * Lays out navigation rail items in a full-height, horizontally centred column inside the rail's
 * vertical padding, with an optional header placed above the content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.NavigationRailHeaderPadding
import androidx.compose.material.NavigationRailVerticalPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Column inside a navigation rail, with optional header. */
@Composable
fun NavigationRailContent(
    header: (@Composable ColumnScope.() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    // selectableGroup marks the children as a single selection group for accessibility services.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = NavigationRailVerticalPadding)
            .selectableGroup(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null header, neither the header nor its padding spacer is emitted, so content
        // starts directly below the top padding.
        if (header != null) {
            header()
            Spacer(Modifier.height(NavigationRailHeaderPadding))
        }
        content()
    }
}
