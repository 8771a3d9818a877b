/*
 * Gathers the matching fields of the sixteen Fields groups listed below into one set, built once
 * when the object is initialized, and exposes it by delegating every Set call to that set.
 */
package secret

import contacts.core.Field
import contacts.core.Fields

/** All fields that can be used for matching. */
object ContactMatchingFields : Set<Field> by buildSet({
    /**
     * Because these are added to a set, a field listed by more than one group is kept only once.
     */
    addAll(Fields.Address.forMatching)
    addAll(Fields.Contact.forMatching)
    addAll(Fields.Email.forMatching)
    addAll(Fields.Event.forMatching)
    addAll(Fields.GroupMembership.forMatching)
    addAll(Fields.Im.forMatching)
    addAll(Fields.Name.forMatching)
    addAll(Fields.Nickname.forMatching)
    addAll(Fields.Note.forMatching)
    addAll(Fields.Organization.forMatching)
    addAll(Fields.Phone.forMatching)
    addAll(Fields.Photo.forMatching)
    addAll(Fields.RawContact.forMatching)
    addAll(Fields.Relation.forMatching)
    addAll(Fields.SipAddress.forMatching)
    addAll(Fields.Website.forMatching)
}).toSet()
