/*
 * Exercises the file-download path of the Chrome custom tab route and the download-completion
 * receiver under Robolectric. The first test mounts both custom-tab graphs in a bare NavHost and
 * navigates with an encoded PDF URL and the download flag. It finds the enqueued request on the
 * shadow DownloadManager by DownloadUtils.downloadId and marks it successful. It then broadcasts
 * ACTION_DOWNLOAD_COMPLETE and expects a VIEW intent for the file. The second test feeds the
 * receiver a completion for an id never enqueued and expects no activity to start.
 */
package com.oblavan.baseline.ui.navigation

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.newProcess
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.DownloadCompletedReceiver
import com.oblavan.capabilities.util.DownloadUtils
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * A file link opened for download (chrome_custom_tab_route/{url}/true, as the bonus flyer is) goes to the
 * download manager; once it completes, DownloadCompletedReceiver opens the file.
 */
@RunWith(AndroidJUnit4::class)
class WebFileDownloadTest {
    /**
     * Runs in the constructor, before the rule and context fields below are initialized.
     */
    init {
        newProcess()
    }

    @get:Rule val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun downloadLinkIsDownloadedAndOpened() {
        // Custom tabs (and their downloads) are used where Chrome is installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        // Public Downloads inside external storage, as on a device (the file provider's "Download/" root).
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "start") {
                composable("start") {}
                chromeCustomTabNavigationGraph(navController, BaseComponentState())
                chromeCustomTabArgsNavigationGraph(navController, BaseComponentState())
            }
        }
        val url = "https://shop.example/pe/incentivos/ruta24.pdf"
        compose.runOnUiThread {
            // The URL is form-encoded so its slashes stay inside the one {url} segment of the
            // route. true picks the download path rather than opening a tab.
            navController.navigate(Destinations.ChromeCustomTabsDestination.withArguments(URLEncoder.encode(url, "UTF-8"), true))
        }
        compose.waitForIdle()

        val manager = context.getSystemService(DownloadManager::class.java)
        // DownloadUtils.downloadId holds the id the route got when it enqueued the request, which
        // links the request found here to this navigation.
        val request = shadowOf(manager).getRequest(DownloadUtils.downloadId)
        assertTrue(shadowOf(request).uri.toString().startsWith(url))
        // Marked successful before the broadcast, so the download manager reports a finished
        // download by the time the completion is handled.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // setPackage limits the broadcast to this app, where the completion receiver picks it up.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.packageName)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadUtils.downloadId))
        compose.waitForIdle()
        // nextStartedActivity takes the earliest activity started and not yet read, here the one
        // the completion opened.
        val opened = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.data.toString(), opened.data.toString().endsWith("ruta24.pdf"))
    }

    @Test
    fun completionOfAnUnknownDownloadIsIgnored() {
        // If broken, the app crashes when a download removed or cancelled in the download manager reports completion.
        DownloadUtils.downloadId = 9_999L
        DownloadCompletedReceiver().onReceive(context, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 9_999L))
        // null means nothing was started. Since onReceive returned, it also did not throw.
        assertNull(shadowOf(context as Application).nextStartedActivity)
    }
}
