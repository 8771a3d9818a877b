package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.myorder.view.elements.OrderTrackingComponent

private class OrderTrackingComposable(
    private val trackingFlag1: Boolean,
    private val trackingFlag2: Boolean,
    private val trackingFlag3: Boolean,
    private val trackingFlag4: Boolean,
    private val trackingFlag5: Boolean,
    private val statusText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The five Boolean flags are positional, so swapping two still compiles but passes wrong
        // values. Keep OrderTrackingComponent's parameter order.
        OrderTrackingComponent(
                trackingFlag1,
                trackingFlag2,
                trackingFlag3,
                trackingFlag4,
                trackingFlag5,
                statusText
            )
    }
}
