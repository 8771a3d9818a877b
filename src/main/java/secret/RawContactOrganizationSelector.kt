/*
 * Selector that returns the organization of a mutable raw contact.
 */
package secret

import contacts.core.entities.MutableRawContact

object RawContactOrganizationSelector : Function1<MutableRawContact, Any?> {
    override  fun invoke(it: MutableRawContact) = it.organization
}
