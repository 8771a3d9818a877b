/*
 * Robolectric test that logs in through a WalletStack and passes the card-cancellation OTP. It
 * then deletes the account with motive "002", checks that reading the user's name fails, and logs
 * out. Each call runs inside wallet.onDevice, and each flow is read to its last emission.
 */
package biz.eltara.consultoras.yiro.domain.usecase.deleteaccount

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deleting the wallet account: after the cancellation OTP, with the survey's motive, her account is gone and the session closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteWalletAccountTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun accountIsDeletedAfterOtp() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        wallet.passOtp(OtpProcessCode.CARD_CANCELLATION_OTP)
        // Runs only after passOtp, so the deletion is requested with the OTP already passed.
        assertEquals(Result.Success(Unit), wallet.onDevice { DeleteUserAccountUseCase(wallet.userRepository).fetch("002").last() })
        // An error here, not an empty name, is what shows the account no longer exists.
        assertTrue(wallet.onDevice { wallet.userRepository.getNameUser().last() } is Result.Error)
        assertEquals(Result.Success(Unit), wallet.onDevice { FetchLogoutUseCase(wallet.auth).fetch().last() })
        wallet.auth.reset()
    }
}
