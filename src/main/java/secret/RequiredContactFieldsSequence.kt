/*
 * Supplies all required raw-contact fields as a lazy sequence.
 */
package secret

import contacts.core.RawContactsFields

object RequiredContactFieldsSequence : Function0<Sequence<*>> {
    override fun invoke(): Sequence<*> {
        return RawContactsFields.Required.all.asSequence()
    }
}
