/*
 * Drives the main view model's no-internet handling across a network change. While offline,
 * HandleNoInternet shows the dialog and emits no navigation effect. After reconnecting, the same
 * intent hides the dialog and emits a Reload effect.
 */
package com.oblavan.baseline.ui.main.viewmodels

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.connectNetwork
import backend.disconnectNetwork
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import com.oblavan.capabilities.util.ConsultoraUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offline: the retry of the no-internet dialog keeps it open while offline, and once back online closes it and reloads the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineRecoveryTest : BackendTest() {
    @Test
    fun retryingOnceOnlineClosesTheDialogAndReloads() {
        disconnectNetwork(context)
        val consultora = ConsultoraUtils()
        val viewModel = mainViewModel(context, retrofit, consultora)

        viewModel.handleIntent(MainIntent.HandleNoInternet(context))
        // Idling the main looper runs the work the intent posted there before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.showNoInternet.value)
        // tryReceive does not suspend, so an empty channel gives null here instead of blocking the
        // test.
        assertTrue(viewModel.navEffects.tryReceive().getOrNull() == null)

        connectNetwork(context)
        viewModel.handleIntent(MainIntent.HandleNoInternet(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.showNoInternet.value)
        assertEquals(MainNavEffect.Reload, viewModel.navEffects.tryReceive().getOrNull())
    }
}
