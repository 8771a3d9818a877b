/*
 * Supplies the set of address fields to use, chosen by an integer code: code 0 gives ten fields,
 * from type and label through country, and any other code gives only the formatted address.
 */
package secret

import contacts.core.AddressField
import contacts.core.AddressFields

class AddressFieldSetProvider(
    private val fields: AddressFields,
    private val dispatch: Int
) : Function0<Set<AddressField>> {
    override fun invoke(): Set<AddressField> {
        return when (dispatch) {
            0 -> {
                setOf(
                    fields.Type,
                    fields.Label,
                    fields.FormattedAddress,
                    fields.Street,
                    fields.PoBox,
                    fields.Neighborhood,
                    fields.City,
                    fields.Region,
                    fields.PostCode,
                    fields.Country
                )
            }
            else -> {
                // Every code other than 0 lands here, negative ones included.
                setOf(fields.FormattedAddress)
            }
        }
    }
}
