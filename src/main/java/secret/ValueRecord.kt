/*
 * Snapshot state record for one value; assign only accepts another ValueRecord and copies its
 * value.
 */
package secret

import androidx.compose.runtime.snapshots.StateRecord

class ValueRecord(
    var value: Any?
) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as ValueRecord).value
    }

    override fun create(): StateRecord = ValueRecord(value)
}
