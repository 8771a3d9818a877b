package secret

import contacts.core.PhoneField
import contacts.core.PhoneFields

/** Kind 0 supplies the type, label, number and normalized number fields; other kinds only the number field. */
private class PhoneFieldsSetSupplier(private val kind: Int, private val fields: PhoneFields) : () -> Set<PhoneField> {
	/**
	 * Each call builds a new set. Any kind other than 0 yields only the number field.
	 */
	override fun invoke(): Set<PhoneField> = when (kind) {
		0 -> {
			setOf(
				fields.Type,
				fields.Label,
				fields.Number,
				fields.NormalizedNumber
			)
		}
		else -> {
			setOf(fields.Number)
		}
	}
}
