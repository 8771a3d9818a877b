package com.oblavan.capabilities.presentation.reusableComponents.web

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.oblavan.capabilities.util.DownloadUtils

/**
 * Package of the Chrome browser; a custom tab is only opened when it is installed.
 */
const val chromePackageName = "com.android.chrome"

/**
 * Opens [url] once in a Chrome custom tab, or hands it to the download manager when [isDownload]
 * is set. When the user comes back to the app from the tab, [onBackPressed] runs, so the route
 * showing this is left.
 */
@Composable
fun ChromeCustomTabWebView(
    url: String,
    isDownload: Boolean = false,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // True while the tab is in front of the app; the next resume means the user came back.
    val tabOpen = remember { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && tabOpen.value) {
                tabOpen.value = false
                onBackPressed()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(url) {
        if (isDownload) {
            DownloadUtils.downloadPDF(context, url, Uri.parse(url).lastPathSegment.orEmpty(), url)
            onBackPressed()
        } else {
            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
            customTabsIntent.intent.setPackage(chromePackageName)
            customTabsIntent.launchUrl(context, Uri.parse(url))
            tabOpen.value = true
        }
    }
}
