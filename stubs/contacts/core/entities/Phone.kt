// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
package contacts.core.entities

/**
 * A phone number of a contact.
 *
 * @property id the data row id.
 * @property contactId the id of the contact it belongs to.
 * @property number the number as entered.
 * @property normalizedNumber the number in E.164 form, or null when the provider has not computed it.
 * @property type the ContactsContract phone type, or null.
 * @property isPrimary whether it is the contact's primary number.
 */
data class Phone(
    val id: Long,
    val contactId: Long,
    val number: String?,
    val normalizedNumber: String?,
    val type: Int?,
    val isPrimary: Boolean,
)
