/*
 * Turns a Where condition into one of two values chosen by mode. Mode 0 formats the condition as
 * selection text and appends the options. It also adds a mime type test when a data field is on
 * the left. Any other mode collects mime types, recursing through nested conditions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import contacts.core.DataField
import contacts.core.FieldHolder
import contacts.core.Fields
import contacts.core.InvalidWhereFormException
import contacts.core.Operator
import contacts.core.ValueHolder
import contacts.core.Where
import contacts.core.WhereHolder

import kotlin.NoWhenBranchMatchedException

/**
 * Computes, for a [Where], either its string form (mode 0) or the set of mime types it refers to.
 */
class WhereLazyValue(val where: Where, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Each side is formatted with its own string form. For lhs A, operator op and rhs B, a
            // Combine gives "(A) op (B)" and a Match gives "A op B"; any other operator throws.
            0 -> {
                var whereString = when (where.operator) {
                    is Operator.Combine -> "(${where.lhs}) ${where.operator} (${where.rhs})"
                    is Operator.Match -> "${where.lhs} ${where.operator} ${where.rhs}"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Options go after the condition and before any mime type clause.
                if (where.options != null) {
                    whereString = "$whereString ${where.options}"
                }
                // A data field also restricts the rows to its mime type.
                if (where.lhs is FieldHolder &&
                    (where.lhs as FieldHolder).field is DataField &&
                    !((where.lhs as FieldHolder).field as DataField).mimeType.value.isBlank()
                ) {
                    "$whereString AND ${Fields.mimeType.columnName} = '" +
                            ((where.lhs as FieldHolder).field as DataField).mimeType.value + "'"
                } else {
                    whereString
                }
            }

            else -> buildSet {
                // Only two shapes are accepted, a field matched against a value or two conditions
                // combined, and anything else throws InvalidWhereFormException.
                when {
                    where.lhs is FieldHolder && where.operator is Operator.Match && where.rhs is ValueHolder -> {
                        val leftField = (where.lhs as FieldHolder).field
                        // A field that is not a data field adds no mime type, so the set can be
                        // empty.
                        if (leftField is DataField) {
                            add(leftField.mimeType)
                        }
                    }

                    where.lhs is WhereHolder && where.operator is Operator.Combine && where.rhs is WhereHolder -> {
                        // Each side's mime types come from its nested Where, and the set keeps
                        // only one copy of a type that both sides share.
                        addAll((where.lhs as WhereHolder).where.mimeTypes)
                        addAll((where.rhs as WhereHolder).where.mimeTypes)
                    }

                    else -> throw InvalidWhereFormException(where)
                }
            }
        }
    }
}
