/*
 * Exposes every required contact field as a sequence.
 */
package secret

import contacts.core.Fields

object RequiredFieldsSequenceProvider : () -> Sequence<*> {
    override fun invoke(): Sequence<*> = Fields.Required.all.asSequence()
}
