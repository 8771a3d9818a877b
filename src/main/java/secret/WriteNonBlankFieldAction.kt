package secret

import android.content.ContentProviderOperation
import contacts.core.DataField
import contacts.core.entities.isNotNullOrBlank
import contacts.core.entities.operation.AbstractDataOperation
import contacts.core.entities.operation.withValue
import kotlin.jvm.internal.Ref

/**
 * Builds a value for a field given that it's non blank and is part of the list of includeFields.
 */
class WriteNonBlankFieldAction(
    private val operation: AbstractDataOperation,
    private val builder: ContentProviderOperation.Builder,
    private val changed: Ref.BooleanRef
) : Function2<DataField, Any?, Unit> {
    override fun invoke(
        field: DataField,
        value: Any?
    ) {
        // Null or blank values are never written and never set the changed flag.
        if (value.isNotNullOrBlank()) {
            val fields = operation.includeFields
            // A null includeFields list allows every field; otherwise only listed fields are
            // written.
            if (fields == null || fields.contains(field)) {
                builder.withValue(field, value)
                changed.element = true
            }
        }
    }
}
