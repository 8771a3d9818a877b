package backend

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import java.io.File

/**
 * A stand-in for the phone's contacts and media providers, answering as they do: the address book holds [contacts] (one
 * mobile number each), and a picture picked from the gallery answers with its file's path.
 */
class DeviceProvider : ContentProvider() {
    /** The address book: name and phone number. */
    val contacts = mutableListOf<Pair<String, String>>()

    /** The gallery's URI for [file]. */
    fun picture(file: File): Uri = Uri.parse("content://${MediaStore.AUTHORITY}${file.absolutePath}")

    /** A picture's path, or the contacts (those whose name holds the `LIKE` argument, when there is one), in the columns asked for. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        if (uri.authority == MediaStore.AUTHORITY) MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(uri.path)) }
        else MatrixCursor(projection ?: arrayOf(Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI)).apply {
            contacts.forEachIndexed { i, (name, number) ->
                val row = mapOf(Phone._ID to i + 1L, Phone.CONTACT_ID to i + 1L, Phone.DISPLAY_NAME to name, Phone.NUMBER to number,
                    Phone.NORMALIZED_NUMBER to number.filter { it.isDigit() || it == '+' }, Phone.TYPE to Phone.TYPE_MOBILE, Phone.IS_PRIMARY to 1)
                if (args == null || name.contains(args[0].trim('%'), ignoreCase = true)) addRow(columnNames.map { row[it] })
            }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
