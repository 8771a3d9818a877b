package com.oblavan.capabilities.presentation.utils

import android.webkit.MimeTypeMap

/**
 * MIME type of the file an URL or path points to, from its extension (as MimeTypeMap knows it);
 * null when the path has no extension or the extension is unknown.
 */
fun getMimeType(url: String): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
}
