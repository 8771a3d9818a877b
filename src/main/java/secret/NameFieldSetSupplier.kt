/*
 * Supplies a set of contact name fields chosen by variant. Variant 0 gives the full set of
 * structured and phonetic name parts, and any other value gives only the display name plus the
 * phonetic parts.
 */
package secret

import contacts.core.NameField
import contacts.core.NameFields

class NameFieldSetSupplier(
    private val nameFields: NameFields,
    private val variant: Int,
) : () -> Set<NameField> {
    /**
     * Each call builds a new set, and iteration follows the listed order because setOf keeps
     * insertion order.
     */
    override fun invoke(): Set<NameField> {
        return createFields()
    }
    fun createFields(): Set<NameField> {
        return when (variant) {
            0 -> setOf(
                nameFields.DisplayName,
                nameFields.GivenName,
                nameFields.MiddleName,
                nameFields.FamilyName,
                nameFields.Prefix,
                nameFields.Suffix,
                nameFields.PhoneticGivenName,
                nameFields.PhoneticMiddleName,
                nameFields.PhoneticFamilyName,
            )
            else -> setOf(
                nameFields.DisplayName,
                nameFields.PhoneticGivenName,
                nameFields.PhoneticMiddleName,
                nameFields.PhoneticFamilyName,
            )
        }
    }
}
