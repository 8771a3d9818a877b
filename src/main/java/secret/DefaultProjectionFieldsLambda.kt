/*
 * Builds a set of six contacts data fields on each call: the data, raw contact and contact ids,
 * the mime type, and the primary and super-primary flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import contacts.core.AbstractDataField
import contacts.core.Fields

object DefaultProjectionFieldsLambda : () -> Set<AbstractDataField> {
    override fun invoke(): Set<AbstractDataField> {
        return setOf(
            Fields.DataId, Fields.RawContact.Id, Fields.Contact.Id, Fields.mimeType, Fields.IsPrimary,
            Fields.IsSuperPrimary
        )
    }
}
