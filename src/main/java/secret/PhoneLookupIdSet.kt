@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import contacts.core.PhoneLookupFields

/**
 * Supplies the set holding only the phone lookup id field.
 */
internal object PhoneLookupIdSet : () -> Any? {
    /**
     * Returns a set of the single PhoneLookupFields.id field, typed as Any?.
     */
    override fun invoke() = SetFactory.setOf(PhoneLookupFields.id)
}
