/*
 * Builds MaterialDetailViewModel directly on materialsUseCases over the test's retrofit and drives
 * it with intents. The first test fetches post 7002, opens it full screen, shares it, and inspects
 * the chooser and the cached file it points to. The second shares the same post with its resources
 * emptied and expects the loader to end with an error snack bar and no activity started. Both
 * tests poll the main looper, because the view model finishes its work asynchronously.
 */
package com.oblavan.materials.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendTest
import backend.idleUntil
import backend.newProcess
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A material opened full screen and shared from there: the app fetches the video from the URL the
 * post gives (on the stand-in) and offers it in the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialDetailShareTest : BackendTest() {
    /**
     * JUnit builds a new instance for each test method, so newProcess() runs before each of the
     * two tests.
     */
    init {
        newProcess()
    }

    @Test
    fun aVideoOpensFullscreenAndIsSharedWithItsMedia() = runBlocking {
        val consultora = logIn()
        val useCases = materialsUseCases(context, retrofit)
        val viewModel = MaterialDetailViewModel(
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), useCases, consultora)

        // Polls for up to 10 seconds, idling the main looper each round so posted work runs. It
        // returns the first LoadedData whose loader is off and whose data is set; otherwise it
        // fails and prints the current state.
        fun loaded(): MaterialDetailViewStates.LoadedData {
            val until = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                (viewModel.currentState.materialsViewState as? MaterialDetailViewStates.LoadedData)
                    ?.takeIf { !it.showLoader && it.data != null }?.let { return it }
                // Sleeping between idles gives background work time to post its result.
                Thread.sleep(20)
            }
            error("the material did not load: ${viewModel.currentState}")
        }

        viewModel.performAction(MaterialDetailIntent.FetchPost(7002))
        val post = loaded().data
        assertEquals("Tutorial de maquillaje", post?.title)
        viewModel.performAction(MaterialDetailIntent.OpenFullscreen(post))
        // The same wait serves after OpenFullscreen, so the flag is read once the loader is off
        // again.
        assertTrue(loaded().isFullscreen)
        // The screen shares from its activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.performAction(MaterialDetailIntent.ShareResource(activity, post, true, "Esika"))
        var chooser: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        // Waits for the first activity the share starts, for at most 10 seconds. If none appears,
        // the !! below fails the test.
        while (chooser == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "video/*"), listOf(chooser.action, share.action, share.type))
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is the app's cached copy of the media, offered through its file provider.
        assertEquals(context.packageName + ".fileprovider", stream.authority)
        // The cached file is named by the URI's last path segment. Its text must equal what the
        // backend served for the video, which shows the media was downloaded and not only linked.
        assertEquals("media posts/7002.mp4", File(context.cacheDir, stream.lastPathSegment!!).readText())
        // Sharing leaves the full-screen state as it was.
        assertTrue(loaded().isFullscreen)
    }

    /** Sharing a material whose post came without resources ends the loading with an error message and opens no share sheet. */
    @Test
    fun sharingAMaterialWithoutResourcesEndsTheLoaderWithoutAShareSheet() = runBlocking {
        val consultora = logIn()
        val viewModel = MaterialDetailViewModel(AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            materialsUseCases(context, retrofit), consultora)
        fun shown() = viewModel.currentState.materialsViewState as? MaterialDetailViewStates.LoadedData

        viewModel.performAction(MaterialDetailIntent.FetchPost(7002))
        // Same load condition as loaded() in the first test, written with idleUntil.
        idleUntil { shown()?.let { !it.showLoader && it.data != null } == true }
        val post = shown()?.data
        // Shared from the detail, as the server sends a post whose media files are missing: no resources.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // copy keeps every other field of the loaded post and empties only its resources.
        viewModel.performAction(MaterialDetailIntent.ShareResource(activity, post?.copy(resources = emptyList()), false, "Esika"))
        val snackBar = SnackBarManager.observeSnackBarState()
        idleUntil { shown()?.showLoader == false && snackBar.value.isSnackBarVisible }
        // Checking the loader and the snack bar in one list makes a failure report both values.
        assertEquals(listOf(false, true), listOf(shown()?.showLoader, snackBar.value.isSnackBarVisible))
        assertEquals("Tutorial de maquillaje", shown()?.data?.title)
        assertEquals(listOf(SnackBarType.ERROR_SNACK_BAR, "Algo salió mal. Inténtalo de nuevo."), listOf(snackBar.value.type, snackBar.value.message))
        // A null next activity means the share started nothing, so no share sheet opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
