package secret

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.a_2
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

/**
 * Frame loop of an InfiniteTransition: runs one animation frame after another and,
 * while the frame scale is zero, first waits on a snapshot flow.
 */
class InfiniteFloatAnimationLoop(
    private val state: MutableState<Float>,
    private val infiniteTransition: InfiniteTransition
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val frameScale = Ref.FloatRef()
        // Starting at 1 lets the first frame run without waiting on the flow.
        frameScale.element = 1.0f

        // There is no break, so the loop ends only through an exception such as cancellation.
        while (true) {
            // Run one animation frame; the frame callback updates frameScale
            withInfiniteAnimationFrameNanos(a_2(state, infiniteTransition, frameScale, scope))
            // At a zero scale the loop waits for the flow before it asks for another frame,
            // instead of running frames back to back.
            if (frameScale.element == 0f) {
                // Suspend until the snapshot flow emits a matching value
                snapshotFlow(snapshotFlowSentinelLambda(scope, 2))
                    .first(SnapshotFlowFirstPredicate(2, null))
            }
        }
    }
}
