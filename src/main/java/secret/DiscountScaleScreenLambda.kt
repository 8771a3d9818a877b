/*
 * A composable entry that renders DiscountScaleScreen for loaded data and passes user intents
 * through viewEvent unchanged.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.view.DiscountScaleScreen

@Composable
internal fun DiscountScaleScreenLambda(
    viewState: DiscountScaleViewStates.LoadedData,
    viewEvent: (event: DiscountScaleIntent) -> Unit,
) {
    DiscountScaleScreen(viewState, viewEvent)
}
