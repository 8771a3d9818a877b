/*
 * Copies a data field and its value into a content provider operation builder. It does so only
 * when the operation has no include set or its set contains that field, and then marks the shared
 * boolean ref true.
 */
package secret

import android.content.ContentProviderOperation
import contacts.core.DataField
import contacts.core.entities.operation.AbstractDataOperation
import contacts.core.entities.operation.withValue
import kotlin.jvm.internal.Ref

class ContactFieldWriter2(
   private val operation: AbstractDataOperation,
   private val builder: ContentProviderOperation.Builder,
   private val flag: Ref.BooleanRef
) : (DataField, Any?) -> Unit {

   override fun invoke(field: DataField, value: Any?) {
      val includeFields = operation.includeFields
      // Skipped fields leave the flag unchanged, so it can only turn true here.
      if (includeFields == null || includeFields.contains(field)) {
         builder.withValue(field, value)
         flag.element = true
      }
   }
}
