/*
 * Turns a ColumnScope content lambda into a parameterless composable by placing it inside a
 * Column.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class BottomSheetContent2(
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top arrangement and Start alignment are Column's own defaults, so this lays out like a
        // bare Column(content = content).
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = content)
    }
}
