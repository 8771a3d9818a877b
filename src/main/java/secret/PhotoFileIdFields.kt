/*
 * Supplies the field set naming the photo file id on both the contact data and the photo data.
 */
package secret

import contacts.core.AbstractDataField
import contacts.core.Fields

object PhotoFileIdFields: () -> Set<AbstractDataField> {
    override fun invoke(): Set<AbstractDataField> {
        return setOf<AbstractDataField>(Fields.Contact.PhotoFileId, Fields.Photo.PhotoFileId)
    }
}
