/*
 * Returns a query condition matching Fields.RawContact.Id to the stored id, ignoring the argument.
 */
package secret

import contacts.core.Fields
import contacts.core.equalTo

class ContactRawIdWhere(private val rawContactId: Long) : Function1<Fields, Any> {
    override fun invoke(p1: Fields): Any {
        return Fields.RawContact.Id.equalTo(rawContactId)
    }
}
