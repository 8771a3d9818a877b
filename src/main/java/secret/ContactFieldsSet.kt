/*
 * Builds a set of contact fields from the library's field groups and a few single data and flag
 * fields.
 */
package secret

import contacts.core.Field
import contacts.core.Fields

internal object ContactFieldsSet : () -> Set<Field> {
    /**
     * buildSet returns a new read-only set on each call, and a field added by more than one group
     * is stored once.
     */
    override fun invoke(): Set<Field> = buildSet {
        addAll(Fields.Address.all)
        addAll(Fields.Contact.all)
        add(Fields.DataId)
        add(Fields.DataIsReadOnly)
        addAll(Fields.Email.all)
        addAll(Fields.Event.all)
        addAll(Fields.GroupMembership.all)
        addAll(Fields.Im.all)
        add(Fields.IsPrimary)
        add(Fields.IsSuperPrimary)
        add(Fields.MimeType)
        addAll(Fields.Name.all)
        addAll(Fields.Nickname.all)
        addAll(Fields.Note.all)
        addAll(Fields.Organization.all)
        addAll(Fields.Phone.all)
        // All photo fields except the thumbnail
        addAll(Fields.Photo.all - Fields.Photo.PhotoThumbnail)
        addAll(Fields.RawContact.all)
        addAll(Fields.Relation.all)
        addAll(Fields.SipAddress.all)
        addAll(Fields.Website.all)
    }
}
