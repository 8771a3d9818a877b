/*
 * Holds every styling argument of a vector Path and emits that Path when Content runs. The node
 * list, fill, stroke and trim values are forwarded one-to-one to the Path call.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.PathNode

internal class PathComposable(
    val nodes: List<PathNode>,
    val fillType: PathFillType,
    val name: String,
    val fill: Brush,
    val fillAlpha: Float,
    val strokeBrush: Brush,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeCap: StrokeCap,
    val strokeJoin: StrokeJoin,
    val strokeMiterLimit: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float,
    val changedFlags: Int,
    val changedFlagsExtra: Int,
    val scopeFlags: Int
) {
    @Composable
    fun Content() {
        // Path emits a vector node, so Content must run inside a vector composition. Trim values
        // are fractions of the path length: start 0 and end 1 draw the whole path, while start
        // 0.25 and end 0.75 draw the middle half, shifted by trimPathOffset.
        Path(
            pathData = nodes,
            pathFillType = fillType,
            name = name,
            fill = fill,
            fillAlpha = fillAlpha,
            stroke = strokeBrush,
            strokeAlpha = strokeAlpha,
            strokeLineWidth = strokeWidth,
            strokeLineCap = strokeCap,
            strokeLineJoin = strokeJoin,
            strokeLineMiter = strokeMiterLimit,
            trimPathStart = trimPathStart,
            trimPathEnd = trimPathEnd,
            trimPathOffset = trimPathOffset
        )
    }
}
