/*
 * Wraps composable content in a Box that centers it on both axes. The Box's minimum width and
 * minimum height are both set to a.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.a
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FloatingActionButtonContent(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.defaultMinSize(a, a),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
