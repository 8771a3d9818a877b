/*
 * Supplies a set of organization fields chosen by index: index 0 gives the seven listed fields,
 * and any other index gives organizationFields.all.
 */
package secret

import contacts.core.OrganizationField
import contacts.core.OrganizationFields

private class OrganizationFieldsSupplier(
    private val organizationFields: OrganizationFields,
    private val index: Int) : () -> Set<OrganizationField> {

    override fun invoke(): Set<OrganizationField> {
        return when (index) {
            // toSet keeps this listing order in the returned set and drops any repeated field.
            0 -> listOf(
                organizationFields.Company,
                organizationFields.Title,
                organizationFields.Department,
                organizationFields.JobDescription,
                organizationFields.OfficeLocation,
                organizationFields.Symbol,
                organizationFields.PhoneticName
            ).toSet()
            else -> organizationFields.all
        }
    }
}
