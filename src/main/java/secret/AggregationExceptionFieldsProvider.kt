/*
 * Supplies a fixed set of three aggregation exception fields, type and both raw contact ids, each
 * time it is invoked.
 */
package secret

import contacts.core.AggregationExceptionsField
import contacts.core.AggregationExceptionsFields

object AggregationExceptionFieldsProvider : () -> Set<AggregationExceptionsField> {
    override fun invoke(): Set<AggregationExceptionsField> = setOf(
        AggregationExceptionsFields.type,
        AggregationExceptionsFields.rawContactId1,
        AggregationExceptionsFields.rawContactId2,
    )
}
