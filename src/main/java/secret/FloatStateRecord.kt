/*
 * Stores one float per snapshot record; assign copies another record's value and create makes a
 * record holding the current value.
 */
package secret

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(value: Float) : StateRecord() {
    var value: Float = value

    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(): StateRecord = FloatStateRecord(value)
}
