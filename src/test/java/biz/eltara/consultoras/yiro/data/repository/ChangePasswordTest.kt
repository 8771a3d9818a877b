/*
 * Logs into the wallet, passes the change-password OTP and changes "482915", logIn's default
 * password, to "730461". It then checks credentials twice: the new password must validate without
 * throwing, and the old one must throw.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing the wallet password after its OTP: the new password then logs in and the old one no longer does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun newPasswordReplacesTheOld() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        wallet.passOtp(OtpProcessCode.CHANGE_PASSWORD_OTP)
        val change = ChangePasswordRepository(wallet.onboardingDataSource, wallet.userRepository, wallet.aes)
        assertEquals(Result.Success(true), wallet.onDevice { change.changePassword("482915", "730461").last() })
        // There is no assertion: the step passes only if validateCredentials returns normally,
        // since onDevice rethrows any failure.
        wallet.onDevice { wallet.userDataSource.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("730461"))) }
        // runCatching catches the exception onDevice rethrows. isFailure means validation with the
        // old password threw.
        val old = runCatching { wallet.onDevice { wallet.userDataSource.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("482915"))) } }
        assertEquals(true, old.isFailure)
        wallet.auth.reset()
    }
}
