/*
 * Behaviour depends on kind: kind 0 returns whether the argument equals the captured value; kinds
 * 1 to 6 require a Number, any other kind requires a LottieFrameInfo, and all of them return the
 * captured value.
 */
package secret

import com.airbnb.lottie.value.LottieFrameInfo
import kotlin.jvm.internal.Lambda

class TaggedLambda(val value: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> item == value
        1 -> { (item as Number).toInt(); value }
        2 -> { (item as Number).toInt(); value }
        3 -> { (item as Number).toInt(); value }
        4 -> { (item as Number).toInt(); value }
        5 -> { (item as Number).toInt(); value }
        6 -> { (item as Number).toInt(); value }
        else -> { item as LottieFrameInfo<*>; value }
    }
}
