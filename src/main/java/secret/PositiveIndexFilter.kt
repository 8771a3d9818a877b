package secret

import contacts.core.entities.ExistingContactEntity

/**
 * Keeps every contact except the one at index 0; the contact itself is never looked at.
 */
object PositiveIndexFilter : (Int, ExistingContactEntity) -> Boolean {
    override fun invoke(index: Int, contact: ExistingContactEntity): Boolean = index > 0
}
