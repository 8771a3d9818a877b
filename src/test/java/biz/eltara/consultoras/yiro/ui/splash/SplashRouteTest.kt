/*
 * Checks where the splash sends a consultant, using a new SplashViewModel for each one against one
 * backend and one WalletStack. route() gives a ValidateUserRepository the country and consultant
 * id as session data and builds the model. It waits until the state holds either a route or an
 * exception, then returns the route. The three calls cover three outcomes: the login graph for a
 * wallet user, the onboarding graph for one who never started, and the occupation screen for one
 * whose registration stopped partway.
 */
package biz.eltara.consultoras.yiro.ui.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.validateuser.FetchValidateUserUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The splash sends each consultant where her onboarding status says: a wallet user to log in, one who never started
 * to the registration's start, and Rosa, whose registration stopped after the phone check, to its next step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRouteTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun splashRoutesByOnboardingStatus() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        val logger = LibraryModule.provideLogger()
        val sections = NavigationSectionHelper(logger)
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // No-op callbacks: the result is read from the model's uiState, not from analytics or
        // finish calls.
        val finish = object : OnNavigationActivity { override fun onNavigateFinish(reason: Int) {} }
        fun route(country: String, consultant: String): String {
            // DataSessionInitialization carries the country and consultant id that the validation
            // looks up. Only these two values change between the calls.
            val validate = ValidateUserRepository(wallet.onboardingDataSource, DataSessionInitialization(country, consultant), wallet.userRepository)
            // Uses the app module's main dispatcher, so the model's work runs on the main looper
            // that idleUntil drives.
            val model = SplashViewModel(CoroutinesModule.providesMainDispatcher(), logger, finish, FetchValidateUserUseCase(validate),
                SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(sections))
            // Ending on an exception as well keeps a failed lookup from holding the wait. The
            // route then stays empty and the assertion fails on an empty string.
            idleUntil { model.uiState.value.routeToNavigate.isNotEmpty() || model.uiState.value.exception != null }
            return model.uiState.value.routeToNavigate
        }
        // Each call builds its own repository and model, while wallet.userRepository is shared by
        // all three.
        assertEquals(Graph.Login.route, route("PE", "045123456"))
        assertEquals(Graph.Onboarding.route, route("CO", "1020304050"))
        assertEquals(Screen.Occupation.route, route("DO", "40212345678"))
        wallet.auth.reset()
    }
}
