/*
 * Snapshot mutation policy that treats two values as the same when == holds.
 */
package secret

import androidx.compose.runtime.SnapshotMutationPolicy

object DeepEqualityMutationPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "StructuralEqualityPolicy"
}
