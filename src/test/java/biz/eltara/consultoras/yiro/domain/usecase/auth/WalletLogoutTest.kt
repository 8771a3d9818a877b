/*
 * Logs in, ends the session on the server with FetchLogoutUseCase, then runs the local
 * LogoutUseCase. It checks that wallet.auth has moved to a different session that holds a token
 * but is not logged in. The server call comes before the local logout.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging out of the wallet, as its drawer does: the server drops the session, and a new one opens, not logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletLogoutTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutEndsTheSession() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        // Captured before logging out, so the session that follows can be compared with it.
        val session = wallet.auth.sessionId
        assertEquals(Result.Success(Unit), wallet.onDevice { FetchLogoutUseCase(wallet.auth).fetch().last() })
        wallet.onDevice { LogoutUseCase(wallet.auth).logout() }
        assertNotEquals(session, wallet.auth.sessionId)
        // A token right after logout means a new session is ready without another login.
        assertTrue(wallet.auth.session.value.isTokenAvailable)
        assertFalse(wallet.auth.session.value.isLogged)
        wallet.auth.reset()
    }
}
