/*
 * Supplies a set of IM fields from the given ImFields: variant 0 gives protocol, custom protocol
 * and data, and any other variant gives only data.
 */
package secret

import contacts.core.ImField
import contacts.core.ImFields

class ProtocolFieldsSetLambda(
    val fields: ImFields,
    val variant: Int,
) : () -> Set<ImField> {
    override fun invoke(): Set<ImField> {
        return when (variant) {
            0 -> setOf(
                    fields.Protocol,
                    fields.CustomProtocol,
                    fields.Data,
                )
            else -> setOf(fields.Data)
        }
    }
}
