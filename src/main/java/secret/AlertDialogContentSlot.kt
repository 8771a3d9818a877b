/*
 * Puts dialog content in a Box that takes a weighted share of the column's remaining height
 * without being forced to fill it (fill false), then pads it and aligns it to the start edge.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ColumnScope.AlertDialogContentSlot(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.weight(1f, false).padding(f)
            .align(Alignment.Start)
    ) {
        content()
    }
}
