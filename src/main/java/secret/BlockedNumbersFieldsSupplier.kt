/*
 * Supplies the blocked-number fields to read, which are id, number and normalized number, as a new
 * set on every call.
 */
package secret

import contacts.core.BlockedNumbersField
import contacts.core.BlockedNumbersFields

object BlockedNumbersFieldsSupplier : () -> Set<BlockedNumbersField> {
    override fun invoke(): Set<BlockedNumbersField> {
        return setOf(
            BlockedNumbersFields.Id,
            BlockedNumbersFields.Number,
            BlockedNumbersFields.NormalizedNumber,
        )
    }
}
