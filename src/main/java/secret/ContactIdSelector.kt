/*
 * Returns an existing contact entity's id, typed as Any.
 */
package secret

import contacts.core.entities.ExistingContactEntity

object ContactIdSelector: Function1<ExistingContactEntity, Any?> {
    override fun invoke(it: ExistingContactEntity): Any = it.id
}
