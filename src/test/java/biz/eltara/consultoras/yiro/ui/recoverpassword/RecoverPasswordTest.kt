package biz.eltara.consultoras.yiro.ui.recoverpassword

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.RecoverPasswordUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import java.time.Duration
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A wallet user who forgot her password, from the login screen: the code sent to her phone passes the OTP step, and
 * the final step's new password is confirmed and then logs her in while the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverPasswordTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun codeFromHerPhoneLetsHerSetANewPassword() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        // What the splash and the login screen leave behind: a session, her user id and her detail (greeting).
        wallet.onDevice {
            wallet.auth.isTokenAvailable()
            wallet.userRepository.updateUserId("YU-1045")
            wallet.userRepository.getNameUser().last()
        }
        val logger = LibraryModule.provideLogger()
        val sections = NavigationSectionHelper(logger)
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // Each of the two screens gets its own view model (one per back-stack entry).
        fun model() = RecoverPasswordViewModel(RequestOtpUseCase(wallet.userRepository), ValidateOtpUseCase(wallet.userRepository),
            RetrieveUserDetailsUseCase(wallet.userRepository), RecoverPasswordUseCase(wallet.userRepository, wallet.encrypt),
            DecryptDataUseCase(wallet.aes), SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(sections), logger)

        val otpStep = model()
        otpStep.initData()
        idleUntil { otpStep.uiState.value.isShowCounterDown }
        assertTrue(otpStep.uiState.value.phoneNumberUser.isNotEmpty())
        otpStep.otpCode(wallet.otp("YU-1045"))
        var validated = false
        otpStep.onValidateOtp { validated = true }
        idleUntil { validated }
        assertTrue(validated)

        val finalStep = model()
        finalStep.onUpdatePasswordChange("604218")
        var changed = false
        finalStep.onChangePassword { changed = true }
        idleUntil { finalStep.uiForgotState.value.isShowingBottomSheet }
        assertEquals(null, finalStep.uiForgotState.value.exception)
        // The "password updated" sheet stays 3 s, then she is sent to log in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(changed)

        wallet.onDevice { wallet.userDataSource.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("604218"))) }
        val old = runCatching { wallet.onDevice { wallet.userDataSource.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("482915"))) } }
        assertTrue(old.isFailure)
        wallet.auth.reset()
    }
}
