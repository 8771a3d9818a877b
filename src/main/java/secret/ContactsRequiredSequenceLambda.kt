/*
 * Supplies the required raw contact fields as a lazy sequence each time it is invoked.
 */
package secret

import contacts.core.RawContactsFields

object ContactsRequiredSequenceLambda : () -> Sequence<Any> {
    override fun invoke(): Sequence<Any> {
        return RawContactsFields.Required.all.asSequence()
    }
}
