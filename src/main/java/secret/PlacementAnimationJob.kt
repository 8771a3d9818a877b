/*
 * Suspending job that animates a lazy-layout item's placement toward IntOffset.Zero and then
 * clears isAnimationInProgress. If it is cancelled at any point, the job returns silently, so that
 * flag keeps its value when the animation is interrupted.
 */
package secret

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNodeKt
import androidx.compose.ui.unit.IntOffset

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PlacementAnimationJob(node: LazyLayoutAnimateItemModifierNode, targetOffset: IntOffset) {
    try {
        val spring = if (node.q.isRunning) {
            if (node.placementAnimationSpec is SpringSpec<*>) node.placementAnimationSpec else LazyLayoutAnimateItemModifierNodeKt.a
        } else {
            node.placementAnimationSpec
        };
        // If nothing is running, the animation first jumps to targetOffset, so the delta below is
        // zero. Otherwise the delta is the in-flight value minus targetOffset.
        if (!node.q.isRunning) {
            node.q.snapTo(targetOffset);
        }
        val targetValue = IntOffset(node.q.value.x - targetOffset.x, node.q.value.y - targetOffset.y)
        node.q.animateTo(IntOffset.Zero, spring, block = PlacementDeltaUpdateLambda(node, targetValue, 0));
        try {
            node.isAnimationInProgress = false;
        } catch (e: CancellationException) {
        }
    } catch (e: CancellationException) {
        return
    }
}
