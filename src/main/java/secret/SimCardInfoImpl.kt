/*
 * Implements SimCardInfo over one Contacts instance. Readiness is computed from that instance on
 * each call, and maxCharacterLimits builds a new limits object every time.
 */
package secret

import contacts.core.Contacts
import contacts.core.isSimCardReady
import contacts.core.sim.SimCardInfo
import contacts.core.sim.SimCardMaxCharacterLimits

public class SimCardInfoImpl(
    contactsApi: Contacts,
) : SimCardInfo {
    private val contactsApi: Contacts = contactsApi

    public override fun getContactsApi(): Contacts = contactsApi

    public override fun isReady(): Boolean = isSimCardReady(this.contactsApi)

    public override fun maxCharacterLimits(): SimCardMaxCharacterLimits = SimCardMaxCharacterLimits(this.contactsApi)
}
