/*
 * Reacts to DownloadManager completion broadcasts, but only for the download whose id
 * DownloadUtils.downloadPDF stored last, so that call must come first. It looks up that download's
 * row. On success it passes the local URI and media type to DownloadUtils.openFile. On failure it
 * shows an error toast, and any other status does nothing.
 */
package com.oblavan.capabilities.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class DownloadCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            val downloadId = intent.getLongExtra(
                android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for any other download are ignored, including earlier ones replaced by a
            // later downloadPDF call; a missing extra reads -1, which never equals the initial -2.
            if (downloadId == DownloadUtils.downloadId) {
                // Check the download status of queried files
                val downloadManager = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
                val query = android.app.DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // use closes the cursor on every path, and return@use leaves only this block when
                // the query finds no row.
                if (cursor != null) cursor.use {
                    if (!cursor.moveToFirst()) return@use
                    val downloadStatusIndex = cursor
                        .getColumnIndex(android.app.DownloadManager.COLUMN_STATUS)
                    if (android.app.DownloadManager.STATUS_SUCCESSFUL == cursor
                            .getInt(downloadStatusIndex)) {
                        val filepathIndex = cursor
                            .getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI)
                        val mediaTypeIndex = cursor
                            .getColumnIndex(android.app.DownloadManager.COLUMN_MEDIA_TYPE)
                        // A column absent from the cursor (index -1) yields null instead of being
                        // read.
                        val filepath = if (filepathIndex != -1) cursor
                            .getString(filepathIndex) else null
                        val mediaType = if (mediaTypeIndex != -1) cursor
                            .getString(mediaTypeIndex) else null
                        val fileUri = if (filepath != null)
                            Uri.parse(filepath) else null
                        // A null path means no URI, so the toast is shown instead of calling
                        // openFile.
                        fileUri?.let { DownloadUtils.openFile(context, it, mediaType) }
                            ?: Toast.makeText(context, "No se puede abrir el archivo",
                                Toast.LENGTH_SHORT).show()
                    } else if (android.app.DownloadManager.STATUS_FAILED == cursor
                            .getInt(downloadStatusIndex)) {
                        Toast.makeText(context, "Error al descargar el archivo",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
