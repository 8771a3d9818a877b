/*
 * Per-field callback used while building a ContentProviderOperation: it writes each qualifying
 * value into the shared builder and sets the shared hasValue reference.
 */
package secret

import android.content.ContentProviderOperation
import contacts.core.DataField
import contacts.core.entities.isNotNullOrBlank
import contacts.core.entities.operation.AbstractDataOperation
import contacts.core.entities.operation.withValue
import kotlin.jvm.internal.Ref

internal class ContactFieldWriter(
  private val `$operation`: AbstractDataOperation,
  private val `$this_buildContentProviderOperation`: ContentProviderOperation.Builder,
  private val `$hasValue`: Ref.BooleanRef,
) : Function2<DataField, Any?, Unit> {
  override fun invoke(field: DataField, value: Any?) {
    // Only non-blank values of included fields are written
    if (value.isNotNullOrBlank()) {
      // A null includeFields lets every field through.
      if (`$operation`.includeFields == null || field in `$operation`.includeFields!!) {
        `$this_buildContentProviderOperation`.withValue(field, value)
        // The flag stays true once set, so later blank fields cannot clear it.
        `$hasValue`.element = true
      }
    }
  }
}
