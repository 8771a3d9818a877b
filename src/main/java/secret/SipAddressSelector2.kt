/*
 * Returns the SIP address of a mutable raw contact, typed as Any?.
 */
package secret

import contacts.core.entities.MutableRawContact

object SipAddressSelector2 : (MutableRawContact) -> Any? {
    override fun invoke(contact: MutableRawContact): Any? {
        return contact.sipAddress
    }

}
