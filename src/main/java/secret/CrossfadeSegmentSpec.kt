/*
 * Supplies the animation spec for each segment of a Crossfade float animation. The result of
 * ComposeGroupHelper.startGroup is used as the trace flags. Trace start and end markers are
 * emitted only while tracing is active. The captured spec is returned whatever the segment is.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Returns the captured animation spec for every transition segment.
 */
class CrossfadeSegmentSpec(val spec: FiniteAnimationSpec<Float>) :
    Function3<Transition.Segment<Any?>, Composer, Number, FiniteAnimationSpec<Float>> {

    override fun invoke(
        segment: Transition.Segment<Any?>,
        composer: Composer,
        changed: Number
    ): FiniteAnimationSpec<Float> {
        val flags = ComposeGroupHelper.startGroup(changed, segment, "\$this\$animateFloat", composer, 438406499)
        if (isTraceInProgress()) {
            traceEventStart(
                438406499,
                flags,
                -1,
                "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:129)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The composer must have a replaceable group open at this point for this call to close, so
        // it pairs with the startGroup call above.
        composer.endReplaceableGroup()
        return spec
    }
}
