/*
 * Case 0 creates a mutable snapshot from an invalid-ID set, with first and second as its read and
 * write observers. Any other case sends the argument to both observers and returns Unit.
 */
package secret

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId
import kotlin.jvm.internal.Lambda

class MutableSnapshotFactory(val first: (Any) -> Unit, val second: (Any) -> Unit, val caseIndex: Int) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (caseIndex) {
        0 -> {
            p1 as SnapshotIdSet
            // The ID is read and incremented while holding the global snapshot lock, so two
            // concurrent callers cannot get the same ID. For example, if the counter is 7, this
            // snapshot gets 7 and the counter becomes 8.
            val id = synchronized(lock) {
                val result = nextSnapshotId
                nextSnapshotId = result + 1
                result }
            MutableSnapshot(
                id,
                p1,
                first,
                second
            )
        }

        else -> {
            notifyObservers(p1)
            Unit
        }
    }

    /**
     * Calls first and then second, in that order, with the same value.
     */
    fun notifyObservers(state: Any): Unit {
        (first as Function1<Any, Unit>).invoke(state)
        (second as Function1<Any, Unit>).invoke(state)
    }
}
