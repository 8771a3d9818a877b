/*
 * With variant 0, returns true only when `$contactsState`.a is non-empty and has no null values.
 * Any other variant returns its non-null values.
 */
package secret

import contacts.core.k

class ContactsValidationLambda(
    private val `$contactsState`: k,
    private val variant: Int,
) : Function0<Any> {
    override operator fun invoke(): Any = when(variant) {
        0 -> {
            val map = `$contactsState`.a
            if (map.isEmpty()) false else map.values.all { it != null }
        }
        else -> `$contactsState`.a.values.filterNotNull()
    }

}
