/*
 * One function object that serves many callback shapes, where kind decides how the main invoke
 * casts its argument and what it returns. Typed overloads for InspectorInfo, String and Int hold
 * per-kind logic, and the casts in the main invoke make Kotlin pick those overloads instead of
 * calling itself again. Kinds 0 to 3 build offsets through getOffsetDelta, kinds 9 and 10 work
 * under the snapshot lock, and kinds above 24 treat the argument as a Throwable. When a kind's
 * cast does not match the argument, a ClassCastException is thrown.
 */
package secret

import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.TestModifierUpdater
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import com.oblavan.capabilities.util.isValidDecimal
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * Single-argument callback whose behaviour is selected by [kind]; every variant delegates to [function].
 */
class ParameterizedFunctionLambda(
    val function: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 5 names the modifier absoluteOffset, and every other kind, which in practice is 6,
     * names it offset. In both cases the function itself is stored as the offset property.
     */
    fun invoke(info: InspectorInfo) {
        when (kind) {
            5 -> {
                info.name = "absoluteOffset"
                info.properties["offset"] = function
            }
            else -> {
                info.name = "offset"
                info.properties["offset"] = function
            }
        }
    }

    /**
     * Kind 14 forwards all text, and kind 19 forwards only text under 16 characters, so 15
     * characters pass and 16 do not. Other kinds, in practice 20, forward only text that
     * isValidDecimal accepts.
     */
    fun invoke(text: String) {
        when (kind) {
            14 -> function(text)
            19 -> if (text.length < 16) {
                function(text)
            }
            else -> if (isValidDecimal(text)) {
                function(text)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> getOffsetDelta(value as IntSize)
            1 -> getOffsetDelta(value as IntSize)
            2 -> getOffsetDelta(value as IntSize)
            3 -> getOffsetDelta(value as IntSize)
            // The number is widened to Long before the function sees it, so an Int 7 arrives as
            // 7L.
            4 -> function((value as Number).toLong())
            5 -> {
                // The cast makes this call resolve to the InspectorInfo overload, not back into
                // this method.
                invoke(value as InspectorInfo)
                Unit
            }
            6 -> {
                invoke(value as InspectorInfo)
                Unit
            }
            7 -> {
                val state = value as FocusState
                // Only gaining focus is reported, and losing focus calls nothing.
                if (state.isFocused) {
                    function(true)
                }
                Unit
            }
            8 -> {
                // Alternating key/value entries are folded into a map
                val list = value as List<*>
                val map = LinkedHashMap<String, Any?>()
                // An odd-length list fails here with IllegalStateException before any entry is
                // read. For example, ["a", 1, "b", 2] becomes {a=1, b=2} in insertion order, and a
                // repeated key keeps its last value.
                check(list.size % 2 == 0)
                for (i in list.indices step 2) {
                    map[list[i] as String] = list[i + 1]
                }
                function(map)
            }
            9 -> {
                val invalid = value as SnapshotIdSet
                // The id is read and incremented under the snapshot lock, so two concurrent
                // callers never get the same id.
                val id = synchronized(lock) { nextSnapshotId++ }
                ReadonlySnapshot(id, invalid, function as (Any) -> Unit)
            }
            10 -> {
                // Registers the created snapshot as open
                val invalid = value as SnapshotIdSet
                val snapshot = function(invalid) as Snapshot
                synchronized(lock) {
                    // Recording the id under the lock keeps openSnapshots consistent for other
                    // threads that open or close snapshots.
                    openSnapshots = openSnapshots.set(snapshot.id)
                }
                snapshot
            }
            11 -> {
                val scope = value as ContentDrawScope
                // The function draws before the content, so its drawing sits behind the content.
                function(scope)
                scope.drawContent()
                Unit
            }
            12 -> {
                val node = value as LayoutNode
                function(TestModifierUpdater(node))
                Unit
            }
            13 -> {
                val flag = value as Boolean
                when (kind) {
                    13 -> function?.invoke(flag)
                    else -> function(flag)
                }
                Unit
            }
            14 -> {
                // Kinds 14, 19 and 20 reach the String overload's filters.
                invoke(value as String)
                Unit
            }
            15 -> {
                // Converting to Int selects the Int overload, which forwards the number unchanged
                // for every kind.
                invoke((value as Number).toInt())
                Unit
            }
            16 -> {
                val flag = value as Boolean
                when (kind) {
                    13 -> function?.invoke(flag)
                    else -> function(flag)
                }
                Unit
            }
            17 -> {
                invoke((value as Number).toInt())
                Unit
            }
            18 -> {
                invoke((value as Number).toInt())
                Unit
            }
            19 -> {
                invoke(value as String)
                Unit
            }
            20 -> {
                invoke(value as String)
                Unit
            }
            21 -> function(value) as ViewModel
            // The function's result is turned into text with toString.
            22 -> function(value as KotlinType).toString()
            23 -> {
                // The function runs only for its side effect, and the original value is returned
                // unchanged.
                function(value)
                value
            }
            // The function must return a Duration, which is converted to milliseconds for use as a
            // delay.
            24 -> (function(value) as Duration).toDelayMillis()
            else -> {
                // Keeps the mapped exception only if it still carries the original message
                val error = value as Throwable
                // An exception thrown by the function, or by the cast of its result, is swallowed
                // and gives null.
                runCatching {
                    val mapped = function(error) as Throwable
                    // For an error with message "timeout", a mapped error whose message is also
                    // "timeout" is kept. One with message "other" gives null unless "other" equals
                    // the original error's toString.
                    if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
                }.getOrNull()
            }
        }
    }

    fun invoke(number: Int) {
        when (kind) {
            15 -> function(number)
            17 -> function(number)
            else -> function(number)
        }
    }

    /**
     * Each kind uses the size along one axis only: kinds 0 and 2 pass the width and put the result
     * in x, while kinds 1 and 3 pass the height and put it in y. For example, width 200 and a
     * function returning -200 give IntOffset(-200, 0).
     */
    fun getOffsetDelta(size: IntSize): IntOffset {
        return when (kind) {
            0 -> IntOffset((function(size.width) as Number).toInt(), 0)
            1 -> IntOffset(0, (function(size.height) as Number).toInt())
            2 -> IntOffset((function(size.width) as Number).toInt(), 0)
            else -> IntOffset(0, (function(size.height) as Number).toInt())
        }
    }
}
