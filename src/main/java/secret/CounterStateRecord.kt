/*
 * Snapshot state record for a single Int counter; create copies the current value, and assign
 * copies another record's counter.
 */
package secret

import androidx.compose.runtime.snapshots.StateRecord

internal class CounterStateRecord(var counter: Int) : StateRecord() {
  override fun assign(value: StateRecord) {
    this.counter = (value as CounterStateRecord).counter
  }

  override fun create(): StateRecord = CounterStateRecord(counter)
}
