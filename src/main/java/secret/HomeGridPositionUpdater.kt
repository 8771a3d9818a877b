/*
 * Layout callback that records where the home events grid sits for the app walkthrough. Each call
 * stores the window position of the node's top-left corner and, only when a parent exists, a
 * height of gridSpan × density.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil

class HomeGridPositionUpdater(private val gridSpan: Int, private val density: Float) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.localToWindow(Offset.Zero)
        val gridSize = coordinates.parentCoordinates?.size
        AppWalkthroughUtil.homeEventsGridPosition = position
        if (gridSize != null) {
            // For example, gridSpan 3 and density 2.5 give Dp(7.5). The parent's size serves only
            // as a null check.
            AppWalkthroughUtil.homeEventsGridHeight = Dp(gridSpan * density)
        }
    }
}
