/*
 * Keeps every image drawing parameter and replays them into Coil's Content composable on
 * invocation, so the draw call can be passed around as a composable callback.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import coil.compose.Content

internal class AsyncImageContentLambda(
    private val modifier: Modifier,
    private val painter: Painter,
    private val contentDescription: String?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position in constructor order, so reordering fields or
        // Content's parameters changes which value lands where.
        Content(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
        )
    }
}
