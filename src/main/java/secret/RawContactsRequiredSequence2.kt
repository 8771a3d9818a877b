/*
 * Each call returns a fresh sequence over every required raw contacts field.
 */
package secret

import contacts.core.RawContactsFields

object RawContactsRequiredSequence2 : () -> Sequence<Any?> {
    override fun invoke(): Sequence<Any?> {
        return RawContactsFields.Required.all.asSequence()
    }
}
