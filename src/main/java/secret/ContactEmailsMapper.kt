package secret

import contacts.core.entities.MutableRawContact

internal class ContactEmailsMapper : Function1<MutableRawContact, Sequence<Any>> {
    override fun invoke(contact: MutableRawContact): Sequence<Any> {
        return contact.emails.asSequence()
    }
}
