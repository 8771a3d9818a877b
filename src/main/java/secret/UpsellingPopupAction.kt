/*
 * On click, opens the upselling modification popup and then sends an analytics event.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import kotlin.jvm.internal.Ref

class UpsellingPopupAction(
    private val labelRef: Ref.ObjectRef<String>,
    private val onEvent: (OrderIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OrderIntent.OpenUpsellingModificationPopup)
        // The label reference is read at click time, so the event carries whatever value was last
        // assigned to it.
        onEvent(
            OrderIntent.MultiMilestoneClickAnalytics(
                labelRef.element,
                "ver packs exclusivos"
            )
        )
    }
}
