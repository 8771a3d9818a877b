/*
 * Starts PDF downloads through the system DownloadManager into the public Downloads folder and
 * opens a finished file in an external viewer. downloadPDF records the enqueued id in downloadId,
 * which DownloadCompletedReceiver checks before calling openFile.
 */
package com.oblavan.capabilities.util

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import java.io.File

object DownloadUtils {
    /**
     * Holds only the most recent download id; -2 is the value before any download and never
     * matches a broadcast's -1 default.
     */
    var downloadId: Long = -2
    fun downloadPDF(context: Context, pdfURL: String, title: String, description: String) {
        val pdfUri = Uri.parse(pdfURL)
        val request = DownloadManager.Request(pdfUri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(title)
        request.setDescription(description)
        request.setMimeType("application/pdf")
        // The file name is the URL's last path segment without any query, so a URL ending in
        // /docs/report.pdf?x=1 saves as report.pdf.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfUri.lastPathSegment)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)
    }

    fun openFile(context: Context, fileUri: Uri, mediaType: String?) {
        // Create an Intent to open the PDF
        val file = File(fileUri.path.getValueOrEmpty())
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for a provider with this authority, and nothing here catches it.
        val uri = FileProvider.getUriForFile(context,
            context.applicationContext.packageName + ".fileprovider", file)
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(uri, mediaType)
        // NEW_TASK is required because the caller may be a non-activity context, such as the
        // broadcast receiver's.
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the viewer read the content URI without holding a storage permission itself.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "No se puede abrir el archivo", Toast.LENGTH_SHORT).show()
        }
    }
}
