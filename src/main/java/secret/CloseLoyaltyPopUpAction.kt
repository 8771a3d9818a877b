/*
 * Zero-argument callback that sends the CloseLoyaltyProgramPopUp intent to the supplied dispatch
 * function each time it runs.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import kotlin.jvm.internal.Lambda

class CloseLoyaltyPopUpAction(val dispatch: (OrderIntent) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = dispatch(OrderIntent.CloseLoyaltyProgramPopUp)
}
