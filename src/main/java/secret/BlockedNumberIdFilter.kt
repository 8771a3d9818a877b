/*
 * Returns a where-condition that matches blocked numbers whose Id equals the held blockedNumberId,
 * for use in a contacts-library query.
 */
package secret

import contacts.core.BlockedNumbersFields
import contacts.core.equalTo

class BlockedNumberIdFilter(
    val blockedNumberId: Long
) : Function1<BlockedNumbersFields, Any> {
    override fun invoke(where: BlockedNumbersFields): Any {
        return (BlockedNumbersFields.Id equalTo blockedNumberId)
    }
}
