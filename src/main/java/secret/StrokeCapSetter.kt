package secret

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.PathComponent

/**
 * Sets the line cap for the path component
 */
internal object StrokeCapSetter : Function2<PathComponent, StrokeCap, Unit> {
    /**
     * Overwrites the path's line cap, so the last value set wins.
     */
    override fun invoke(p0: PathComponent, p1: StrokeCap) {
        p0.strokeLineCap = p1
    }
}
