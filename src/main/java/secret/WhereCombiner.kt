/*
 * Combines two Where clauses with an operator. An And between sides with different, non-empty mime
 * types is rewritten so that one side becomes an in test of field against the contact ids returned
 * by contactIdsQuery. Every other combination is wrapped unchanged.
 */
package secret

import contacts.core.AbstractDataField
import contacts.core.Operator
import contacts.core.Where
import contacts.core.WhereHolder
import contacts.core.`in`
import contacts.core.util.d

class WhereCombiner(
    val field: AbstractDataField,
    val contactIdsQuery: ContactIdsQueryLambda
) : (Where<AbstractDataField>, Operator.Combine, Where<AbstractDataField>, String?, Boolean) -> Where<AbstractDataField> {

    override operator fun invoke(
        lhs: Where<AbstractDataField>,
        operator: Operator.Combine,
        rhs: Where<AbstractDataField>,
        ref: String?,
        flag: Boolean
    ): Where<AbstractDataField> {
        // A plain combination covers every operator but And, either side without mime types, and
        // sides with equal mime type sets.
        if (operator != Operator.Combine.And || lhs.mimeTypes.isEmpty() || rhs.mimeTypes.isEmpty() || lhs.mimeTypes == rhs.mimeTypes) {
            return Where(WhereHolder(lhs), operator, WhereHolder(rhs), ref, flag)
        }

        // True when the left side has fewer mime types; for example, 1 against 3 gives true.
        val queryLeftIds = lhs.mimeTypes.size < rhs.mimeTypes.size

        val isLeftDependent = !d(field, lhs)
        val isRightDependent = !d(field, rhs)

        // Exactly one side is replaced by a lookup of matching contact ids
        val autoQueryLeft = !isLeftDependent || (queryLeftIds && isRightDependent)
        // The left side is replaced when d is true for lhs. It is also replaced when the left has
        // fewer mime types and d is false for rhs. In every other case the right side is replaced.
        val autoQueryRight = !autoQueryLeft

        // The query result is cast to a collection, which throws ClassCastException if it is not
        // one. The side that is not replaced is used as given.
        val left = if (autoQueryLeft) `in`(field, contactIdsQuery(lhs) as Collection<Any?>) else lhs
        val right = if (autoQueryRight) `in`(field, contactIdsQuery(rhs) as Collection<Any?>) else rhs

        return Where(WhereHolder(left), operator, WhereHolder(right), ref, flag)
    }
}
