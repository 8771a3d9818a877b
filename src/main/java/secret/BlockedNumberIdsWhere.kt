/*
 * Builds a where condition that matches blocked-number rows whose Id is in the id list of a stored
 * insert result. The receiver is not read.
 */
package secret

import contacts.core.BlockedNumbersFields
import contacts.core.`in`
import contacts.core.blockednumbers.BlockedNumbersInsert

class BlockedNumberIdsWhere(val result: BlockedNumbersInsert.Result) : Function1<BlockedNumbersFields, Any> {
    override fun invoke(receiver: BlockedNumbersFields) = `in`(BlockedNumbersFields.Id, result.blockedNumberIds)
}
