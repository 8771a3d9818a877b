/*
 * Drives the phone-code step of registration against a backend started for the test. The view
 * model is built on the registration's onboarding use cases, and its state reaches
 * CodeValidationScreen through collectAsState, so the screen recomposes as the model changes. The
 * test submits a code that cannot match the issued one and waits until the state shows the error
 * sheet. It then advances the main looper past the sheet's 3 s stay and clicks "Anterior", which
 * must reach the screen's back callback and set the flag.
 */
package biz.eltara.consultoras.yiro.ui.registry.otp

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.Registration
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpOnboardingUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpOnboardingUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Registering, the phone code: after a wrong code the error sheet shows for 3 s and goes, scrim and all, so her
 * finger on "Anterior" reaches the button again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WrongCodeSheetTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own backend, and stop()
     * shuts it down afterwards.
     */
    private val backend = StubBackend.start()

    @get:Rule val compose = createComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun herTouchReachesAnteriorOnceTheErrorSheetGoes() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        reg.saveContactData()
        val logger = LibraryModule.provideLogger()
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // The use cases share reg.onboarding, so requesting, retrieving and validating all work on
        // the same onboarding state.
        val model = CodeValidationViewModel(RequestOtpOnboardingUseCase(reg.onboarding), RetrieveConsultantUseCase(reg.onboarding),
            ValidateOtpOnboardingUseCase(reg.onboarding), logger, SendEventUseCase(logger, analytics),
            GetPreviousSectionUseCase(NavigationSectionHelper(logger)))
        // Set only by the screen's back callback, so it records whether the click reached the
        // button.
        var back = false
        compose.setContent {
            val uiState by model.uiState.collectAsState()
            CodeValidationScreen(uiState, { back = true }, {}, model::onUpdateForm, model::sendEvent, { model.validateOtp {} },
                model::resendOtp)
        }
        // Waits out the model's initial loading, so the code below is not submitted while that
        // work is still running.
        idleUntil { !model.uiState.value.isLoading }
        // Reads the code the backend issued for this onboarding's uid, through onDevice.
        val code = reg.wallet.otp(reg.wallet.onDevice { reg.onboarding.getState().onboardingUid })
        // Picks a code that always differs from the issued one: an issued "0000" gets "1111", and
        // any other code gets "0000".
        model.onUpdateForm(if (code == "0000") "1111" else "0000")
        model.validateOtp {}
        idleUntil { model.uiState.value.isShowingBottomSheet }
        // Lets Compose draw the sheet before the looper is advanced, so the timed dismissal starts
        // from a shown sheet.
        compose.waitForIdle()
        // The error sheet stays 3 s, then goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The click lands where the button is drawn. If the sheet's scrim were still there it
        // would take the touch, and back would stay false.
        compose.onNodeWithText("Anterior").performClick()
        assertTrue(back)
        reg.wallet.auth.reset()
    }
}
