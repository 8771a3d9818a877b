/*
 * Provides one function object whose behaviour depends on kind: it sets a lazy-layout item's
 * placement delta from an animated offset, starts an offer countdown timer and returns its dispose
 * handle, or builds a contact query condition. The secondary constructor fixes kind to 1.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.unit.IntOffset
import com.oblavan.home.view.home.components.`OfferOfTheDayBannerKt$OfferOfTheDayBanner$1$1$invoke$$inlined$onDispose$1`
import com.oblavan.home.view.home.components.`OfferOfTheDayBannerKt$OfferOfTheDayBanner$1$1$timer$1`
import contacts.core.Fields
import contacts.core.equalTo
import contacts.core.util.lookupKeyIn

// kind selects the body: 0 = item placement animation, 1 = offer countdown timer, else = contact lookup.
class DispatchLambda3(
  val target: Any?,
  val value: Long,
  val kind: Int
) : (Any?) -> Any? {
  constructor(state: MutableLongState, l: Long) : this(state, l, 1)

  /**
   * Only case 0 reads p1. The other cases work from target and value alone.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val animatable = p1 as Animatable<*, *>
        val node = target as LazyLayoutAnimateItemModifierNode
        // The delta is the animated offset minus the packed start offset, so an animated (50, 30)
        // against a start of (20, 10) gives (30, 20).
        val current = animatable.value as IntOffset
        // value holds the start offset packed with x in the high and y in the low 32 bits
        node.placementDelta = IntOffset(
          current.x - (value shr 32).toInt(),
          current.y - value.toInt()
        )
        return Unit
      }
      1 -> {
        // value is treated as an end time in epoch milliseconds, so an end of 10000 at a current
        // time of 7000 leaves 3000. The result turns negative once the end has passed.
        val remaining = value - System.currentTimeMillis()
        val timer = `OfferOfTheDayBannerKt$OfferOfTheDayBanner$1$1$timer$1`(target as MutableLongState, remaining)
        timer.start()
        // The timer is already started here, and the returned object wraps it as the dispose
        // result.
        return `OfferOfTheDayBannerKt$OfferOfTheDayBanner$1$1$invoke$$inlined$onDispose$1`(timer)
      }
      else -> {
        val lookupKey = target as String?
        return if (lookupKey != null) {
          Fields.Contact.lookupKeyIn(lookupKey)
        } else {
          Fields.Contact.Id equalTo value
        }
      }
    }
  }
}
