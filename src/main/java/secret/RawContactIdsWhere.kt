/*
 * Builds a condition that raw contact ids are in the ids of a move-across-accounts result.
 */
package secret

import contacts.core.Fields
import contacts.core.`in`
import contacts.core.accounts.MoveRawContactsAcrossAccounts

class RawContactIdsWhere(val result: MoveRawContactsAcrossAccounts.Result) : (Fields) -> Any {
    override fun invoke(fields: Fields): Any = Fields.RawContact.Id.`in`(result.rawContactIds)
}
