/*
 * Zero-argument callback that passes a DiscountAchieved intent, always built with false, to the
 * supplied handler on every call.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import kotlin.jvm.internal.Lambda

class DiscountAchievedAction(val onAchieved: (OrderIntent.DiscountAchieved) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = onAchieved(OrderIntent.DiscountAchieved(false))
}
