/*
 * Mapping function that turns one SIM contact entity into a new raw contact through
 * toNewRawContact.
 */
package secret

import contacts.core.entities.SimContactEntity
import contacts.core.util.toNewRawContact

object SimContactToRawContactMapper : (SimContactEntity) -> Any? {
    override operator fun invoke(entity: SimContactEntity): Any? = entity.toNewRawContact()
}
