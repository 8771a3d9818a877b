/*
 * Each call returns a lazy sequence over all required contact fields.
 */
package secret

import contacts.core.Fields

object RequiredFieldsSequence : () -> Sequence<*> {
    override fun invoke() = Fields.Required.all.asSequence()
}
