/*
 * One function object whose behaviour is chosen by mode. Mode 0 runs a nested scroll step. Mode 1
 * records state reads for a derived-state calculation. Mode 2 drops stale observations from a
 * recompose scope. Any other mode slices a character sequence and passes the slice on. The first
 * two secondary constructors fix modes 1 and 3, and the third takes the mode as an argument.
 * invoke casts offset, subject and payload per mode, so a mismatched mode and arguments fails with
 * a ClassCastException.
 */
package secret

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArrayIntMap
import androidx.compose.runtime.collection.IdentityArrayMap
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import kotlin.math.min

/**
 * offset is a nesting level, a token or a slice length, depending on mode.
 */
class SwitchableLambda private constructor(
    val mode: Int,
    val offset: Int,
    val subject: Any?,
    val payload: Any?
) : (Any?) -> Any? {
    constructor(scroller: androidx.compose.runtime.e, consumed: IdentityArrayMap<StateObject, Int>, token: Int) : this(1, token, scroller, consumed)
    constructor(source: CharSequence, offset: Int, maxChars: (CharSequence) -> Any?) : this(3, offset, source, maxChars)
    constructor(target: Any?, token: Int, dispatcher: Any?, mode: Int) : this(mode, token, target, dispatcher)

    override fun invoke(delta: Any?): Any? {
        when (mode) {
            0 -> {
                val delta = delta as Offset
                val handler = subject as NestedScrollHandler
                val dispatcher = handler.nestedScrollState.value
                // Parents consume first, and only the rest goes to this scroll.
                val consumedPre = dispatcher.dispatchPreScroll(delta, offset)
                val available = delta - consumedPre
                val scroller = payload as ScrollScope
                // Flips the sign for reversed direction before scrolling, then flips the consumed
                // amount back so parents see it in their own direction.
                val x = available * if (handler.reverseDirection) -1f else 1f
                val consumedByScroll = handler.toAxisOffset(
                    scroller.scrollBy(
                        handler.mainAxisComponent(x)
                    )
                )
                val consumedForReverse = consumedByScroll * if (handler.reverseDirection) -1f else 1f
                // Post-scroll gets both the consumed and the leftover amount, so parents can take
                // the remainder.
                val consumedPost = dispatcher.dispatchPostScroll(
                    consumedForReverse,
                    available - consumedForReverse,
                    offset
                )

                // For example, a delta of 20 with pre 5, scroll 10 and post 3 returns 18.
                return consumedPre + consumedForReverse + consumedPost
            }
            1 -> {
                // A calculation that reads its own subject would depend on itself, so it fails at
                // once.
                check(delta !== subject) { "A derived state calculation cannot read itself" }
                if (delta is StateObject) {
                    val nestedLevel = SnapshotIdHolder.nestedLevel.get()!!.toInt()
                    @Suppress("UNCHECKED_CAST")
                    val consumed = payload as IdentityArrayMap<StateObject, Int>
                    // Keeps the smallest relative depth per state. A new state starts at
                    // Int.MAX_VALUE, so level 3 with offset 1 stores 2; if 1 was already stored,
                    // it stays 1.
                    val prev = consumed[delta] ?: Int.MAX_VALUE
                    consumed[delta] = min(nestedLevel - offset, prev)
                }
            }
            2 -> {
                val composition = delta as Composition
                val derived = subject as RecomposeScopeImpl
                // Proceeds only when the scope's e equals offset, payload is still the scope's f
                // map, and the composition is a CompositionImpl.
                if (derived.e == offset) {
                    val toRemove = payload as IdentityArrayIntMap
                    if (toRemove == derived.f &&
                        composition is CompositionImpl
                    ) {
                        val keys = toRemove.keys
                        val values = toRemove.values
                        val size = toRemove.size
                        // Compacts in place: dst is the next kept slot. Entries whose token
                        // differs from offset are removed, and the rest shift down in order.
                        var dst = 0
                        for (src in 0 until size) {
                            val state = keys[src] as Any
                            val token = values[src]
                            val remove = token != offset
                            if (remove) {
                                (composition as CompositionImpl).removeObservation(
                                    state,
                                    derived
                                )
                                // Derived states also lose their derived-state observation and
                                // leave the scope's g set, which becomes null once empty.
                                if (state is DerivedState<*>) {
                                    (composition as CompositionImpl).removeDerivedStateObservation(state)
                                    derived.g?.let {
                                        it.remove(state)
                                        if (it.size == 0) {
                                            derived.g = null
                                        }
                                    }
                                }
                            }
                            if (!remove) {
                                if (dst != src) {
                                    keys[dst] = state
                                    values[dst] = token
                                }
                                dst++
                            }
                        }
                        // Nulls the vacated key slots so no stale references stay behind.
                        for (i in dst until size) {
                            keys[i] = null
                        }
                        // For example, 5 entries where 2 tokens match offset leave dst at 2.
                        toRemove.a = dst
                        // An emptied map is detached from the scope by nulling f.
                        if (toRemove.size == 0) {
                            derived.f = null
                        }
                    }
                }
            }
            else -> {
                val source = subject as CharSequence
                val start = (delta as Number).toInt()
                // The slice runs offset characters from start, clipped to the sequence. For
                // example, length 10, start 4 and offset 8 give end 12, clipped to 10; a negative
                // sum is clipped to the length as well.
                val end = offset + start
                val endBound = if (end < 0 || end > source.length) {
                    source.length
                } else end

                // start itself is not clipped, so it must lie within 0..length or subSequence
                // throws.
                @Suppress("UNCHECKED_CAST")
                return (payload as (CharSequence) -> Any?).invoke(source.subSequence(start, endBound))
            }
        }
        // Modes 1 and 2 return Unit; the other branches return earlier.
        return Unit
    }
}
