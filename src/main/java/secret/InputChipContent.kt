/*
 * Wraps chip content in a centered Box whose graphics layer casts a shadow with the stored
 * elevation, outlined by the stored shape.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

internal class InputChipContent(
    val elevation: Float,
    val shape: Shape,
    val content: @Composable () -> Unit,
    val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.graphicsLayer {
                this.shadowElevation = elevation
                // The qualified this is needed because inside the layer block, a bare shape would
                // name the layer scope's own property.
                this.shape = this@InputChipContent.shape
            },
        ) {
            content()
        }
    }
}
