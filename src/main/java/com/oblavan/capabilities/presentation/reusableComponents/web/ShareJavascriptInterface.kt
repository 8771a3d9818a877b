/*
 * Receives share data from the page script and opens the system share chooser with it. The page
 * sends one '|'-joined string, which is split back into its parts here.
 */
package com.oblavan.capabilities.presentation.reusableComponents.web

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

class ShareJavascriptInterface(private val context: Context) {

    @JavascriptInterface
    fun onShareButtonClick(data: String){
        // "T|S|M|U" yields four parts; a string with no '|' yields one part, so subject, message
        // and link become empty strings.
        val receivedData = data.split("|")
        val title = receivedData.getOrNull(0)
        val subject = receivedData.getOrNull(1) ?: ""
        val message = receivedData.getOrNull(2) ?: ""
        val urlLink = receivedData.getOrNull(3) ?: ""

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The text is the message and link joined by a space, e.g. "M U"; the subject is sent
            // as its own extra.
            putExtra(Intent.EXTRA_TEXT, "$message $urlLink")
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        context.startActivity(shareIntent)
    }
}
