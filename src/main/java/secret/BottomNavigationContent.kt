/*
 * Wraps RowScope content as a parameterless composable that lays it out as a bottom navigation
 * bar: a full-width row of BottomNavigationHeight, marked as one selectable group.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.BottomNavigationHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BottomNavigationContent(private val content: @Composable RowScope.() -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SpaceBetween puts the first and last items at the edges and spreads the rest between
        // them.
        Row(
            Modifier
                .fillMaxWidth()
                .height(BottomNavigationHeight)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}
