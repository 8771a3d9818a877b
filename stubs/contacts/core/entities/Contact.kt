// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
package contacts.core.entities

/**
 * A contact of the device's address book.
 *
 * @property id the contact's row id.
 * @property displayNamePrimary the name shown for the contact, or null.
 * @property phoneList the contact's phone numbers, primary first.
 */
data class Contact(
    val id: Long,
    val displayNamePrimary: String?,
    val phoneList: List<Phone>,
)
