/*
 * Saves a bitmap as a PNG named after the current time in a DCIM album. It uses MediaStore on
 * Android Q and later, and a direct file path on older versions.
 */
package biz.eltara.consultoras.yiro.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun saveToGallery(
    context: Context,
    bitmap: Bitmap,
    albumName: String
): Boolean {
    // The name only goes down to the second. Two saves within the same second get the same name,
    // and on the direct-file path the later save overwrites the earlier file.
    val fileName =
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")) + ".png"

    val contentResolver = context.contentResolver
    val saved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH puts the image under DCIM/albumName, and MediaStore creates that
            // folder, so this branch needs no mkdir.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + albumName)
        }

        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            contentResolver.openOutputStream(it)?.use {
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    it
                )
            }
        }
        // Only a failed insert counts as failure; the compress result is ignored
        uri != null
    } else {
        val directory = File(
            "${
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
            }${File.separator}" + albumName
        )

        // mkdir creates only the last folder level and its result is not checked. If it fails,
        // outputStream below throws instead of the method returning false.
        if (directory.exists().not()) {
            directory.mkdir()
        }

        val file = File(directory, fileName)

        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns true whatever compress reports. Exceptions from opening or writing the file go
        // to the caller.
        true
    }

    return saved
}
