/*
 * Drives a person-to-person transfer through SendMoneyRepository on a logged-in WalletStack. The
 * receiver lookup by phone, the transfer OTP, the amount and sendMoney() run in one onDevice block
 * in that order. The voucher is read from the repository's uiState and the balance from the cards
 * data source afterwards.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sending money: the receiver is found by phone, the transfer OTP is checked, the money moves and the voucher is filled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendMoneyTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun transferAfterOtpMovesTheMoney() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val repository = SendMoneyRepository(wallet.userRepository, wallet.userDataSource, wallet.cardsDataSource, wallet.aes)
        val balance = BalanceRepository(wallet.cardsDataSource, wallet.userRepository)
        wallet.onDevice {
            assertEquals(Result.Success(true), repository.fetchReceivingUserData("912345678").last())
            // The code is sent first, so wallet.otp() on the next line can read the one issued for
            // YU-1045.
            wallet.userRepository.sendOtp(OtpProcessCode.TRANSFER_P2P_OTP).last()
            assertEquals(Result.Success(true), wallet.userRepository.validateOtp(wallet.otp("YU-1045"), OtpProcessCode.TRANSFER_P2P_OTP).last())
            repository.onUpdateAmount("1500")
            assertEquals(Result.Success(true), repository.sendMoney().last())
        }
        // paidTo holds the receiver found by phone, still in the repository's uiState after
        // sendMoney().
        assertEquals("Rosa Díaz", repository.uiState.value.voucherState.paidTo)
        // The expected available balance is the one left on the backend after this single
        // transfer. The cast fails if the balance call returns an error.
        assertEquals("335.00", (wallet.onDevice { balance.getBalance().last() } as Result.Success).data.availableBalance)
        wallet.auth.reset()
    }
}
