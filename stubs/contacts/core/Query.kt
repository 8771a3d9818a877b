// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
package contacts.core

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import contacts.core.entities.Contact
import contacts.core.entities.Phone

/**
 * A query over all of the device's contacts, with their phone numbers.
 */
class Query internal constructor(private val contentResolver: ContentResolver) {

    /**
     * Runs the query and returns the contacts ordered by primary display name; an empty list when the address
     * book cannot be read (no permission, no contacts provider).
     */
    fun find(): List<Contact> {
        val phonesByContact = findPhones().groupBy { it.contactId }
        val contacts = mutableListOf<Contact>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
            null,
            null,
            "${ContactsContract.Contacts.DISPLAY_NAME_PRIMARY} ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                contacts += Contact(
                    id = id,
                    displayNamePrimary = cursor.stringOrNull(1),
                    phoneList = phonesByContact[id].orEmpty(),
                )
            }
        }
        return contacts
    }

    /**
     * Reads every phone number of the address book.
     */
    private fun findPhones(): List<Phone> {
        val phones = mutableListOf<Phone>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            ),
            null,
            null,
            "${ContactsContract.CommonDataKinds.Phone.IS_PRIMARY} DESC, ${ContactsContract.CommonDataKinds.Phone._ID} ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                phones += Phone(
                    id = cursor.getLong(0),
                    contactId = cursor.getLong(1),
                    number = cursor.stringOrNull(2),
                    normalizedNumber = cursor.stringOrNull(3),
                    type = if (cursor.isNull(4)) null else cursor.getInt(4),
                    isPrimary = !cursor.isNull(5) && cursor.getInt(5) != 0,
                )
            }
        }
        return phones
    }

    /**
     * Returns the string in [column], or null when it holds none.
     */
    private fun Cursor.stringOrNull(column: Int): String? = if (isNull(column)) null else getString(column)
}
