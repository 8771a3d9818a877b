/*
 * Zero-argument click handler built around onClick; seed decides whether a conversion is recorded
 * before the call. Example: seed 2 calls onClick(event) only.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.util.vwoTrackConversion

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Click action that forwards [event] to [onClick]; variants 0 and 1 also track a VWO conversion.
 */
class EventClickAction(
    private val onClick: (Event) -> Unit,
    private val event: Event,
    private val seed: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        when (seed) {
        0 -> {
            // Tracking runs before the click is delivered, so it is recorded even if onClick
            // throws.
            vwoTrackConversion("homeGanaClicked")
            onClick(event)
        }
        1 -> {
            vwoTrackConversion("homeGanaClicked")
            onClick(event)
        }
        else -> {
            onClick(event)
        }
        }
    }

}
