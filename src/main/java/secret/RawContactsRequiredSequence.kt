/*
 * Supplies the library's required raw contact fields as a lazy sequence.
 */
package secret

import contacts.core.RawContactsFields

object RawContactsRequiredSequence : () -> Sequence<*> {
    override fun invoke(): Sequence<*> = RawContactsFields.Required.all.asSequence()
}
