/*
 * Builds data queries for each kind of contact data by pairing a mime type with the shared
 * contacts instance and hidden-record flag. Every method passes the same two constructor values to
 * e, so only the mime type differs between queries.
 */
package secret

import contacts.core.Contacts
import contacts.core.data.DataQueryFactory
import contacts.core.data.e
import contacts.core.entities.MimeType

/**
 * includeHidden is fixed at construction and applies to every query this factory creates.
 */
class ContactsDataQueryFactory(
    val contacts: Contacts,
    val includeHidden: Boolean,
) : DataQueryFactory {

    override fun addresses() =
        e(contacts, MimeType.Address, includeHidden)

    /**
     * Unlike the other methods, this one takes its mime type from the caller instead of using a
     * fixed one.
     */
    override fun customData(mimeType: MimeType.Custom) =
        e(contacts, mimeType, includeHidden)

    override fun emails() =
        e(contacts, MimeType.Email, includeHidden)

    override fun events() =
        e(contacts, MimeType.Event, includeHidden)

    override fun groupMemberships() =
        e(contacts, MimeType.GroupMembership, includeHidden)

    override fun ims() =
        e(contacts, MimeType.Im, includeHidden)

    override fun names() =
        e(contacts, MimeType.Name, includeHidden)

    override fun nicknames() =
        e(contacts, MimeType.Nickname, includeHidden)

    override fun notes() =
        e(contacts, MimeType.Note, includeHidden)

    override fun organizations() =
        e(contacts, MimeType.Organization, includeHidden)

    override fun phones() =
        e(contacts, MimeType.Phone, includeHidden)

    override fun relations() =
        e(contacts, MimeType.Relation, includeHidden)

    override fun sipAddresses() =
        e(contacts, MimeType.SipAddress, includeHidden)

    override fun websites() =
        e(contacts, MimeType.Website, includeHidden)
}
