/*
 * Returns the result of newCopy on the given phone, typed only as Any.
 */
package secret

import contacts.core.entities.Phone
import contacts.core.util.newCopy

internal object CopyPhoneToNewRawContact : (Phone) -> Any {
    override fun invoke(phone: Phone): Any = phone.newCopy()
}
