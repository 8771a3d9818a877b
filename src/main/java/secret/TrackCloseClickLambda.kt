/*
 * Close-button handler: it sends the track-close intent with a fixed label, then clears the shared
 * flag that shows the tracking info.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.intents.OrderIntent

class TrackCloseClickLambda(
    val onEvent: (OrderIntent) -> Unit,
    val shouldShowEphTrackInfo: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onEvent(OrderIntent.TrackCloseButtonClicked("pedido :: oportunidad unica"))
        shouldShowEphTrackInfo.value = false
    }
}
