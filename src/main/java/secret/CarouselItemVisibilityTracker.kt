/*
 * Receives a carousel item's layout coordinates and sends a view-list tracking intent with the
 * item's position when the item is cut off by less than 20% of its height at both parent edges,
 * measured in root coordinates.
 */
package secret

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.viewmodels.OfferViewModel

class CarouselItemVisibilityTracker(
    val viewModel: OfferViewModel,
    val itemPosition: Int
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val itemHeight = layoutCoordinates.size.height
        // Example: with height 100 the threshold is 80, so an item at top 500 under a parent
        // ending at 570 gives 70, which is not above 80, and nothing is reported.
        val visibilityThresholdPx = (itemHeight * 0.8)
        val itemTop = layoutCoordinates.positionInRoot().y
        val itemBottom = itemTop + itemHeight
        // Without parent coordinates, nothing is measured or reported.
        val parentCoords = layoutCoordinates.parentLayoutCoordinates ?: return
        val parentBounds = parentCoords.boundsInRoot()
        val parentTop = parentBounds.top
        val parentBottom = parentBounds.bottom
        val isVisibleFromTop = (parentBottom - itemTop) > visibilityThresholdPx
        val isVisibleFromBottom = parentTop < (itemBottom - visibilityThresholdPx)
        if (isVisibleFromTop && isVisibleFromBottom) {
            // Every passing invocation sends an event, and nothing here suppresses repeats.
            viewModel.performAction(OfferIntent.TrackOfferEventCarouselItemViewList(itemPosition))
        }
    }
}
