/*
 * Reads the organization of a raw contact and returns it as Any?.
 */
package secret

import contacts.core.entities.RawContact

private object RawContactOrganization : (RawContact) -> Any? {
    override fun invoke(rawContact: RawContact) = rawContact.organization
}
