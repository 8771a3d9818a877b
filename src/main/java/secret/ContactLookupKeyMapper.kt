/*
 * Maps an existing contact entity to its lookup key.
 */
package secret

import contacts.core.entities.ExistingContactEntity

private object ContactLookupKeyMapper : (ExistingContactEntity) -> Any? {
    override fun invoke(it: ExistingContactEntity) = it.lookupKey
}
