package secret

import contacts.core.EmailField
import contacts.core.EmailFields

/**
 * Provides the email fields: type, label and address for variant 0, otherwise only the address.
 */
private class EmailFieldSetProvider(
    private val fields: EmailFields,
    private val variant: Int,
): () -> Set<EmailField> {
    /**
     * Any non-zero variant, negatives included, yields only the address field.
     */
    override fun invoke(): Set<EmailField> = if (variant == 0) {
        setOf(fields.Type, fields.Label, fields.Address)
    } else {
        setOf(fields.Address)
    }
}
