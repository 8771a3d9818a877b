/*
 * Supplies column names from an Include each time it is invoked: kind 0 maps each field to its
 * column name, and any other kind takes the include's names minus DataIsReadOnly's column.
 */
package secret

import contacts.core.Fields
import contacts.core.Include

class ColumnNamesSupplier(private val include: Include, private val kind: Int) : () -> Set<String?>? {
    fun columnNames(): Set<String?>? {
        when (kind) {
            0 -> return include.fields.map { it.columnName } .toSet()
            else -> return include.columnNames - Fields.DataIsReadOnly.columnName
        }
    }

    override fun invoke(): Set<String?>? = columnNames()
}
