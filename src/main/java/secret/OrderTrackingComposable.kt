/*
 * Returns a composable lambda that hands five flags and a status text to OrderTrackingComponent,
 * with the values fixed when this function is called.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.myorder.view.elements.OrderTrackingComponent

private fun OrderTrackingComposable(
    trackingFlag1: Boolean,
    trackingFlag2: Boolean,
    trackingFlag3: Boolean,
    trackingFlag4: Boolean,
    trackingFlag5: Boolean,
    statusText: String,
): @Composable () -> Unit = {
    OrderTrackingComponent(
            trackingFlag1,
            trackingFlag2,
            trackingFlag3,
            trackingFlag4,
            trackingFlag5,
            statusText
        )
}
