/*
 * Builds a contacts query filter that matches rows whose raw contact id or whose contact id equals
 * the captured values.
 */
package secret

import contacts.core.Fields
import contacts.core.Where
import contacts.core.equalTo
import contacts.core.or

class ContactIdWhereClause(
    private val rawContactId: Long,
    private val contactId: Long
) : (Fields) -> Where<*> {
    
    override operator fun invoke(fields: Fields): Where<*> {
        return fields.run {
            (RawContact.Id equalTo rawContactId) or (Contact.Id equalTo contactId)
        }
    }
}
