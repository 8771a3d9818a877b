package secret

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.io.copyTo

/**
 * Helper function to download a URL to a temporary local file and return its content URI
 */
internal suspend fun Context.downloadToCacheUri(url: String): Uri? =
    try {
        val connection =
            (
                URL(
                    url,
                ).openConnection() as HttpURLConnection
            )
        val inputStream =
            connection.apply {
                connect()
            }.inputStream

        // Use the same extension as the original URL
        val ext =
            url
                .substringAfterLast(".")
        val tempFile =
            File(cacheDir, "temp_file.$ext")
        try {
            inputStream.use { input ->
                FileOutputStream(tempFile).use { fos -> input.copyTo(fos) }
            }
        } finally {
            connection.disconnect()
        }
        // The authority must match a declared FileProvider covering cacheDir. A mismatch throws
        // and ends as null.
        FileProvider.getUriForFile(
            this,
            packageName +
                ".fileprovider",
            tempFile,
        )
    } catch (e: Exception) {
        // Any failure, including network and I/O errors, returns null.
        e.printStackTrace()
        null
    }
