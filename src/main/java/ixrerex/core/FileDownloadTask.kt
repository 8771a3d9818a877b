/*
 * Saves a downloaded response stream to the given file and reports success as a Boolean.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.core.network.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * DownloadTask that stores the successfully downloaded result to a file
 */
class FileDownloadTask(url: String, val outputFile: File, timeout: Int = -1) :
    DownloadTask<Boolean>(url, timeout) {
    override fun processInputStream(inputStream: InputStream?, length: Int): Boolean {
        return try {
            // A null stream writes nothing yet still returns true; use closes the file even when
            // copying throws.
            inputStream?.let { input -> FileOutputStream(outputFile).use { input.copyTo(it) } }
            true
        } catch (ex: Exception) {
            Log.printStackTrace(ex)
            false
        }
    }
}
