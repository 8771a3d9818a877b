/*
 * Suspend block that parses url into a Uri and opens it through the given Custom Tabs intent. It
 * calls onLaunched only after launchUrl returns, so a launch that throws skips the callback.
 */
package secret

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import kotlinx.coroutines.CoroutineScope

class CustomTabLauncher(
    private val intent: CustomTabsIntent,
    private val context: Context,
    private val url: String,
    private val onLaunched: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.parse(url)
        intent.launchUrl(context, uri)
        onLaunched()
    }
}
