/*
 * Two checks on paying one's own debt. The first builds the payment and debt-balance repositories
 * over the paymentsApi and executor of a logged-in WalletStack, passes the debt-payment OTP, pays
 * 200.00, and then reads the debt and the balance back from the same backend. The OTP must be
 * passed before pay() runs. The second composes PayDebtScreen with a counter in onPayDebt and
 * drives only the OTP state, with no backend calls.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.datasource.DebtBalanceDataSource
import biz.eltara.consultoras.yiro.data.datasource.DebtPaymentDataSource
import biz.eltara.consultoras.yiro.domain.usecase.paydebt.PayDebtUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.PayDebtState
import biz.eltara.consultoras.yiro.ui.paydebt.PayDebtScreen
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paying her own debt from the wallet balance, after the debt OTP: the debt and the balance go down by the amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayDebtTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own freshly
     * started backend, which stop() shuts down after it.
     */
    private val backend = StubBackend.start()

    @get:Rule val compose = createComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun payingPartOfTheDebtLowersItAndTheBalance() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val pay = PayDebtUseCase(DebtPaymentRepository(DebtPaymentDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository))
        val debt = DebtBalanceRepository(DebtBalanceDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository)
        wallet.passOtp(OtpProcessCode.DEBT_PAYMENT_OTP)
        // last() collects the whole flow and keeps its final emission. If that emission is an
        // error, the cast throws ClassCastException instead of giving an assertion message.
        val paid = wallet.onDevice { pay.pay("PEN", "200.00", "380.40").last() } as Result.Success
        assertEquals("200.00", paid.data.amount)
        // Worked check: 380.40 owed minus 200.00 paid leaves 180.40. The amount is a number here,
        // so it is compared within 0.001.
        assertEquals(180.4, (wallet.onDevice { debt.fetchDebtBalance().last() } as Result.Success).data.amount!!, 0.001)
        // The expected 150.00 is 200.00 below a 350.00 starting balance. The balance is read
        // through BalanceRepository over the cards data source, not the payments api.
        assertEquals("150.00", (wallet.onDevice { BalanceRepository(wallet.cardsDataSource, wallet.userRepository).getBalance().last() } as Result.Success).data.availableBalance)
        wallet.auth.reset()
    }

    @Test
    fun validOtpPaysTheDebtOnlyOnce() {
        // Delegating with by turns each assignment to otp into a Compose state write, so the
        // screen recomposes with the new OtpState.
        var otp by mutableStateOf(OtpState())
        var payments = 0
        compose.setContent {
            PayDebtScreen(
                uiState = PayDebtState(isLoading = false, debtValue = "380.40", debtExpirationDate = "30/06/2026", currency = "PEN",
                    payValue = "2000", balance = "350.00"),
                uiOtpState = otp, phoneNumber = "912345678", showBottomSheet = {}, hideBottomSheet = {}, sendEvent = { _, _ -> },
                onUpdatePayValue = {}, onSendOtp = { _, _ -> }, onValidateOtp = {}, onUpdateError = {}, onBackPressed = {},
                onPayDebt = { payments++ }
            )
        }
        // Two separate runOnIdle blocks let the screen settle between the writes. It sees the code
        // become valid, then a second change while the code is still valid.
        compose.runOnIdle { otp = otp.copy(isOtpValid = true) }
        // A later OTP state change while the code stays valid, as PayDebtViewModel.onSendOtp's delayed update makes.
        compose.runOnIdle { otp = otp.copy(isShowingOtpBottomSheet = true) }
        // Lets the last recomposition and its effects finish before counting. Passing requires one
        // onPayDebt call per valid code, not one per OTP-state update while isOtpValid stays true.
        compose.waitForIdle()
        // If broken, one valid code pays her debt twice.
        assertEquals(1, payments)
    }
}
