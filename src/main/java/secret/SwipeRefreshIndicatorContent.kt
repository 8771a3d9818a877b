/*
 * Swipe-to-refresh indicator body that fills its parent and centers either a running progress
 * spinner or a static painter image. While refreshing, it draws a CircularProgressIndicator in the
 * given color, sized from the captured arc radius and stroke width. Otherwise it draws the
 * provided CircularProgressPainter.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.swiperefresh.CircularProgressPainter

internal class SwipeRefreshIndicatorContent(
    val indicatorConfig: CircularIndicatorConfig,
    val indicatorColor: Color,
    val progressPainter: CircularProgressPainter
) {
    @Composable
    operator fun invoke(refreshing: Boolean) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (refreshing) {
                // The spinner spans the arc radius plus the stroke on each side.
                val indicatorSize = (indicatorConfig.arcRadius + indicatorConfig.strokeWidth) * 2
                // For example, an arcRadius of 7.5.dp and a strokeWidth of 2.5.dp give a 20.dp
                // spinner.
                CircularProgressIndicator(
                    modifier = Modifier.size(indicatorSize),
                    color = indicatorColor,
                    strokeWidth = indicatorConfig.strokeWidth
                )
            } else {
                Image(painter = progressPainter, contentDescription = "Refreshing")
            }
        }
    }
}
