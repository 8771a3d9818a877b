/*
 * A snapshot id set callback that takes no action for any input.
 */
package secret

import androidx.compose.runtime.snapshots.SnapshotIdSet

internal object SnapshotIdSetObserver : (SnapshotIdSet) -> Unit {
    override fun invoke(snapshots: SnapshotIdSet) {
        // Intentionally does nothing
    }
}
