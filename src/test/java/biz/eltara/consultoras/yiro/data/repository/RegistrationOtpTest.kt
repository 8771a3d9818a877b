package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.Registration
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.ERROR_OTP_INVALID
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registering, contact data and phone check: a consultant without a wallet accepts the terms and saves her contact
 * data, which starts her onboarding and asks for the OTP; the code sent to her phone passes, a wrong one doesn't.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationOtpTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun savedContactDataIsConfirmedByTheCodeSent() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        assertEquals(Result.Success(false), reg.saveContactData())
        assertEquals(Result.Success(true), reg.wallet.onDevice { reg.onboarding.sendOtp().last() })
        val code = reg.wallet.otp(reg.wallet.onDevice { reg.onboarding.getState().onboardingUid })
        // The app's OTP box (OTPInputBox) holds four digits.
        assertEquals(4, code.length)
        val wrong = if (code == "0000") "1111" else "0000"
        assertEquals(ERROR_OTP_INVALID, (reg.wallet.onDevice { reg.onboarding.validateOtp(wrong).last() } as Result.Error).exception.code)
        assertEquals(Result.Success(true), reg.wallet.onDevice { reg.onboarding.validateOtp(code).last() })
        reg.wallet.auth.reset()
    }
}
