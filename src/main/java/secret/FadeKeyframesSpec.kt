package secret

import androidx.compose.animation.core.KeyframesSpec
import kotlin.jvm.internal.Lambda

/** Keyframes of a one second blink: fully shown for the first half, hidden for the second. */
class FadeKeyframesSpec(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(keyframes: Any?) {
        val config = keyframes as KeyframesSpec.KeyframesSpecConfig<Float>
        config.durationMillis = 1000
        val shown = 1.0f
        val hidden = 0.0f
        with(config) {
            shown at 0
            // The step from 499 to 500 flips the value within one millisecond, so it blinks
            // instead of fading.
            shown at 499
            hidden at 500
            hidden at 999
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FadeKeyframesSpec(1)
    }
}
