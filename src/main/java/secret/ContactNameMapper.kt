/*
 * Maps a raw contact to its name, returned as Any? for untyped callers.
 */
package secret

import contacts.core.entities.RawContact

internal data object ContactNameMapper : (RawContact) -> Any? {
    override fun invoke(contact: RawContact): Any? = contact.name
}
