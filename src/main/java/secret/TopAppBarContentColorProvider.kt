/*
 * Supplies the given color as the default content color for everything composed inside content.
 */
package secret

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun TopAppBarContentColorProvider(
    contentColor: Long,
    content: @Composable () -> Unit
) {
    // contentColor must hold a Color's packed bits, since they are passed unchanged rather than
    // read as ARGB.
    CompositionLocalProvider(
        LocalContentColor provides Color(contentColor.toULong()),
        content = content
    )
}
