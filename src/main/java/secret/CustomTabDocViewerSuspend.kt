/*
 * Opens a document URL in a Custom Tab through a hosted viewer page, then runs onLaunch.
 */
package secret

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabDocViewerSuspend(
    private val customTabsIntent: CustomTabsIntent,
    private val context: Context,
    private val url: String,
    private val onLaunch : () -> Unit
) {

     suspend operator fun invoke() {

        // The url is percent-encoded, so its own query characters stay inside the viewer's url
        // parameter.
        customTabsIntent.launchUrl(
            context, Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        )
        onLaunch.invoke()
    }
}
