/*
 * A click handler that hides the loyalty pop-up and then sends a milestone click analytics event.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import kotlin.jvm.internal.Ref

class LoyaltyPopUpHideAndTrack(val milestoneName: Ref.ObjectRef<String>, val onEvent: (OrderIntent) -> Unit) : () -> Unit {
    override operator fun invoke() {
        onEvent(OrderIntent.LoyaltyProgramPopUpVisibility(false))
        // The name is read through the Ref at click time, so it reflects the latest value
        // assigned, not the value at construction.
        onEvent(OrderIntent.MultiMilestoneClickAnalytics(milestoneName.element, "ver regalo"))
    }
}
