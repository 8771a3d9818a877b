/*
 * Selector lambda mapping a raw contact to its SIP address property.
 */
package secret

import contacts.core.entities.RawContact

private val SipAddressSelector = { contact: RawContact -> contact.sipAddress }
