package backend

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import java.io.File

/**
 * A stand-in for the phone's contacts and media providers, answering as they do: the address book holds [contacts] (one
 * mobile number each), a picture picked from the gallery answers with its file's path, and the gallery stores the images
 * the app saves, answering their URIs.
 */
class DeviceProvider : ContentProvider() {
    /** The address book: name and phone number. */
    val contacts = mutableListOf<Pair<String, String>>()

    /** The gallery's URI for [file]. */
    fun picture(file: File): Uri = Uri.parse("content://${MediaStore.AUTHORITY}${file.absolutePath}")

    /** The images the app saved in the gallery, by their URIs. */
    val saved = mutableMapOf<Uri, File>()

    /** A picture's path, or the contacts (those whose name holds the `LIKE` argument, when there is one), in the columns asked for. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        if (uri.authority == MediaStore.AUTHORITY) MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(saved[uri]?.path ?: uri.path)) }
        else MatrixCursor(projection ?: arrayOf(Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI)).apply {
            contacts.forEachIndexed { i, (name, number) ->
                val row = mapOf(Phone._ID to i + 1L, Phone.CONTACT_ID to i + 1L, Phone.DISPLAY_NAME to name, Phone.NUMBER to number,
                    Phone.NORMALIZED_NUMBER to number.filter { it.isDigit() || it == '+' }, Phone.TYPE to Phone.TYPE_MOBILE, Phone.IS_PRIMARY to 1)
                if (args == null || name.contains(args[0].trim('%'), ignoreCase = true)) addRow(columnNames.map { row[it] })
            }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    /** A new image in the gallery: its file, and its URI under the collection [uri]. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = ContentUris.withAppendedId(uri, saved.size + 1L)
        .also { saved[it] = File.createTempFile("gallery", "-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).orEmpty()) }

    /** A saved image's file (or a picked picture's), to write or read. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[uri] ?: File(uri.path!!), ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
