/*
 * Logs in against the test backend and runs the main view model's two-step logout: first the
 * intent that opens the confirmation dialog, then the one that clears the session. It then checks
 * that the stored access token and consultora code are gone and that the server answers 401 to the
 * old bearer token.
 */
package com.oblavan.baseline.ui.main.viewmodels

import android.app.Application
import android.os.Looper
import backend.BackendTest
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.core.di.CoreModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging out from the drawer's dialog ends the session on the server and clears the stored one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest : BackendTest() {
    @Test
    fun logoutEndsTheSession() = runBlocking {
        val consultora = logIn()
        // The logged-in token is saved into the same storage handed to the view model, so the test
        // can watch that storage being emptied.
        val accessToken = CoreModule().provideAccessTokenStorageContract(context).apply { saveAccessToken(token) }
        val viewModel = mainViewModel(context, retrofit, consultora, accessToken)

        viewModel.handleIntent(MainIntent.InitiateClearSession)
        assertTrue(viewModel.showLogoutDialog.value)
        viewModel.handleIntent(MainIntent.ClearSession(context))
        val until = System.currentTimeMillis() + 10_000
        // Clearing may finish after handleIntent returns. Each pass drains the main looper and
        // sleeps 20 ms, until the token is null or 10 s pass, and the assertion below turns a
        // timeout into a failure.
        while (accessToken.getAccessToken() != null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(accessToken.getAccessToken())
        assertNull(consultora.consultoraCode)
        // The server no longer takes the old token.
        val request = Request.Builder().url(backend.url() + "/api/Account/RefreshData").header("Authorization", "Bearer $token").build()
        assertEquals(401, OkHttpClient().newCall(request).execute().code)
    }
}
