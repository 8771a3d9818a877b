/*
 * Reads phone entries from the Android contacts provider and returns one Contact per distinct
 * normalized number. fetchContacts runs the query sorted by display name and passes the cursor to
 * readContacts, which builds the list.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import biz.eltara.consultoras.yiro.model.Contact

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ContactsRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {

        val CONTACTS_PROJECTION: Array<String> = arrayOf(
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
        )

        private fun readContacts(cursor: Cursor): ArrayList<Contact> {
            val contacts = arrayListOf<Contact>()
            val contactsPhoneNumbers = hashSetOf<String?>()
            val columnIndexNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
            val columnIndexName = cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME)

            // Rows arrive sorted by display name, so when numbers are shared the kept row is the
            // one whose name sorts first; for example, "Ana" and "Bruno" with the same number
            // yield only Ana.
            while (cursor.moveToNext()) {
                val number = cursor.getString(columnIndexNumber)
                // Only the first row for each normalized number is kept
                if (contactsPhoneNumbers.add(number)) {
                    val name = cursor.getString(columnIndexName)
                    if (name != null && number != null) {
                        contacts.add(Contact(name, number))
                    }
                }
            }

            return contacts
        }
    }

    suspend fun fetchContacts(): List<Contact> {
        val sortOrder = ContactsContract.Data.DISPLAY_NAME
        val cursor: Cursor? = context.contentResolver
            .query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                CONTACTS_PROJECTION,
                null,
                null,
                sortOrder
            )

        // use closes the cursor even if reading throws, and a null cursor from the query yields an
        // empty list.
        return cursor?.use(::readContacts) ?: emptyList()
    }

}
