package biz.eltara.consultoras.yiro.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchRefreshUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.GetSessionStateUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.RefreshSessionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import java.time.Duration
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet's session as its activity watches it: 40 s before the session's 5 minutes end she is warned; keeping it
 * (activeSession) gives her 5 more minutes; when they run out it expires, and logging out then opens a new session
 * that starts again at the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletSessionTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun warnedSessionIsKeptThenExpiresAndLogsOut() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val auth = wallet.auth
        val model = YiroViewModel(UpdateCurrentSectionUseCase(NavigationSectionHelper(LibraryModule.provideLogger())),
            GetSessionStateUseCase(auth), LogoutUseCase(auth), FetchRefreshUseCase(auth), RefreshSessionUseCase(auth))
        model.onInitLoadData()
        val looper = shadowOf(Looper.getMainLooper())
        fun session() = model.uiState.value.sessionState

        looper.idleFor(Duration.ofSeconds(262))
        assertTrue(session().isLogged && session().isSessionExpiring)
        model.onRefreshSession()
        idleUntil { !session().isSessionExpiring }
        assertTrue(session().isLogged && !session().isSessionExpiring)
        // The view model refreshes its timer whatever the server says; the server must keep the session too.
        assertEquals(Result.Success(Unit), wallet.onDevice { FetchRefreshUseCase(auth).fetch().last() })

        looper.idleFor(Duration.ofSeconds(100))
        assertFalse(session().isSessionExpiring || session().isSessionExpired)
        looper.idleFor(Duration.ofSeconds(201))
        assertTrue(session().isLogged && session().isSessionExpired)

        val expired = auth.sessionId
        model.onLogout()
        idleUntil { !session().isLogged }
        assertEquals(Screen.Splash.route, session().startDestination)
        assertTrue(session().isTokenAvailable)
        assertNotEquals(expired, auth.sessionId)
        auth.reset()
    }
}
