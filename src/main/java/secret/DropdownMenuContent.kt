/*
 * Renders a dropdown menu by passing every argument unchanged to one of two library
 * implementations, picked by an integer key. Both branches give the content lambda a ColumnScope,
 * so callers write one menu body that works for either.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

// key 0 uses the material DropdownMenu, any other key the material3 one.
@Composable
fun DropdownMenuContent(
    key: Int,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset,
    properties: PopupProperties,
    content: @Composable ColumnScope.() -> Unit
) {
    when (key) {
        0 -> {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = modifier,
                offset = offset,
                properties = properties,
                content = content
            )
        }
        else -> {
            // Written fully qualified so it does not clash with the imported material DropdownMenu
            // of the same name; every non-zero key, negative or positive, lands here.
            androidx.compose.material3.DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = modifier,
                offset = offset,
                properties = properties,
                content = content
            )
        }
    }
}
