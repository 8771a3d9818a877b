package secret

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

/**
 * A sequence that traverses the view hierarchy below a given [ViewGroup], in
 * top-down, left-to-right order. This is a "raw" traversal, meaning it includes all `View`s,
 * regardless of their visibility or state. The root group itself is not included.
 *
 * The traversal is lazy (via `yield`), allowing for early termination by the collector.
 *
 * @param group The root [ViewGroup] from which to start the traversal.
 */
class ViewTreeSequenceBuilder(private val group: ViewGroup) {

    /**
     * Builds the sequence.
     *
     * The coroutine iterates through the direct children of the
     * [ViewGroup]. For each child, it yields the child itself and also
     * yields all of the child's descendants, effectively flattening them
     * into the sequence.
     */
    suspend fun SequenceScope<View>.run() {
        // The loop range is read once at the start. Each child is yielded before its own subtree,
        // so output is depth-first pre-order.
        for (index in 0 until group.childCount) {
            val view = group.getChildAt(index)
            yield(view)
            if (view is ViewGroup) {
                // Descendants are flattened here rather than recursing through this builder; the
                // child itself was already yielded above.
                yieldAll(view.descendants)
            }
        }
    }
}
