/*
 * Maps each raw-contacts field to its columnName property.
 */
package secret

import contacts.core.RawContactsField

internal object RawContactsColumnNameMapper : (RawContactsField) -> String {

    override fun invoke(field: RawContactsField): String = field.columnName
}
