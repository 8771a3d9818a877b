/*
 * Wraps one stored value as a three-argument function whose role is set by kind. Kind 0 runs as a
 * composable body with a Composer and change flags. Every other kind edits the slot table through
 * apply, using an Applier, a SlotWriter and a RememberManager.
 */
package secret

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class AnimatedVisibilityLambda(
    val value: Any?,
    val groupKey: Int,
    val kind: Int
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(applier: Any, composer: Any, changed: Any) {
        when (kind) {
            0 -> {
                // Every argument is cast to what its path needs, so a mismatch throws
                // ClassCastException. The composable gets (groupKey shr 15) and 14, e.g. groupKey
                // 98304 shifts to 3 and masks to 2.
                val currentComposer = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Skip when no relevant input changed and the composer allows skipping
                if ((changedFlags and 0x51) == 16 && currentComposer.skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1996320812,
                            changedFlags,
                            -1,
                            "androidx.compose.animation.AnimatedVisibility.<anonymous> (AnimatedVisibility.kt:714)"
                        )
                    }
                    (this.value as Function2<Composer, Int, Unit>).invoke(currentComposer, (this.groupKey shr 15) and 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> apply(applier as Applier<Any?>, composer as SlotWriter, changed as RememberManager)
            else -> apply(applier as Applier<Any?>, composer as SlotWriter, changed as RememberManager)
        }
    }

    private fun apply(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        if (kind != 1) {
            val value = this.value
            if (value is RememberObserver) {
                rememberManager.remembering(value)
            }
            // set returns the slot's previous content. An old RememberObserver is reported as
            // forgotten, an old RecomposeScopeImpl is released, and anything else is dropped.
            val set = slots.set(this.groupKey, value)
            if (set is RememberObserver) {
                rememberManager.forgetting(set)
            } else if (set is RecomposeScopeImpl) {
                set.release()
            }
        } else {
            // The node is read from the anchor before applier.up(), then inserted at index
            // groupKey in the node that up moved to.
            val node = slots.node(this.value as Anchor)
            applier.up()
            applier.insertBottomUp(this.groupKey, node)
        }
    }
}
