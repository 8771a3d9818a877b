/*
 * Returns the raw contact's custom data entity stored under the MIME type's value, with a null
 * lookup passed through as null. An entry of another type makes the cast throw.
 */
package secret

import contacts.core.entities.MimeType
import contacts.core.entities.RawContact
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder

class CustomDataEntityLookup(private val custom: MimeType.Custom) : (RawContact) -> ImmutableCustomDataEntityHolder? {
    override fun invoke(contact: RawContact): ImmutableCustomDataEntityHolder? =
        contact.customDataEntities[custom.value] as ImmutableCustomDataEntityHolder?
}
