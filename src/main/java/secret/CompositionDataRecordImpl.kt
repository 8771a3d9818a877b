/*
 * Holds CompositionData in a set backed by a WeakHashMap, so entries drop once nothing else
 * references them.
 */
package secret

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.ui.tooling.CompositionDataRecord

import java.util.Collections
import java.util.WeakHashMap

class CompositionDataRecordImpl : CompositionDataRecord {
  public override val store: MutableSet<CompositionData> = Collections.newSetFromMap(WeakHashMap())
}
