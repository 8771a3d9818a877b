/*
 * Fetches, downloads and shares post media. downloadContentToCache runs a cache download on the IO
 * dispatcher; downloadResource hands a post's first resource to the system DownloadManager, saving
 * it under public Downloads; shareResource opens a chooser that sends a Uri as an image or video.
 */
package com.oblavan.materials.presentation.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.utils.getMimeType
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.models.PostType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import secret.downloadToCacheUri

public object ShareUtils {

    /**
     * Suspends the caller while the download runs on Dispatchers.IO, so it can be called from a
     * main-thread coroutine; the Uri or null comes straight from downloadToCacheUri.
     */
    public suspend fun downloadContentToCache(context: Context, fileUrl: String): Uri? {
        return withContext(Dispatchers.IO) {
            context.downloadToCacheUri(fileUrl)
        }
    }

    public fun downloadResource(context: Context, post: PostModel?) {
        val path = post?.resources?.firstOrNull()?.path
        // A null post, a post without resources or an empty first path ends here with no download
        // and no snackbar.
        if (path.isNullOrEmpty()) return
        // Only reels, videos, images and stories are downloaded; any other or null type id returns
        // before the snackbar.
        when (post?.type?.id) {
            PostType.REEL.id,
            PostType.VIDEO.id -> {
                // Only the first resource is downloaded.
                val resourceUri = Uri.parse(path)
                val request = DownloadManager.Request(resourceUri).apply {
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setTitle(post?.title)
                    setDescription(post?.title ?: null)
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        resourceUri.lastPathSegment
                    )
                }
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Enqueue only schedules the transfer; the system service downloads in the
                // background and notifies on completion.
                downloadManager.enqueue(request)
            }

            PostType.IMAGES.id,
            PostType.STORIES.id -> {
                val resourceUri = Uri.parse(path)
                val mimeType = getMimeType(path)
                val request = DownloadManager.Request(resourceUri).apply {
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setTitle(post?.title)
                    setDescription(post?.title ?: null)
                    // Unlike the video branch, image downloads set a MIME type derived from the
                    // path.
                    setMimeType(mimeType)
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, resourceUri.lastPathSegment)
                }
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
            }

            else -> return
        }
        // Shown only once a download of the post's first resource has been enqueued.
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(SnackBarType.SUCCESS_SNACK_BAR, context.getString(R.string.download_initiated))
        )
    }

    public fun shareResource(context: Context, uri: Uri, isImage: Boolean) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            // isImage picks both the wildcard MIME type and the chooser title; the read-grant flag
            // lets the chosen app open the Uri.
            type = if (isImage) "image/*" else "video/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                if (isImage) context.getString(R.string.shareImageUsing)
                else context.getString(R.string.shareVideoUsing)
            )
        )
    }
}
