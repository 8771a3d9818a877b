/*
 * Supplies a set holding only the Note field of the given NoteFields, for any variant value.
 */
package secret

import contacts.core.NoteField
import contacts.core.NoteFields

class NoteFieldSetSupplier(private val field: NoteFields, private val variant: Int) : () -> Set<NoteField> {
    override fun invoke(): Set<NoteField> {
        return when (variant) {
            0 -> setOf(field.Note)
            else -> setOf(field.Note)
        }
    }
}
