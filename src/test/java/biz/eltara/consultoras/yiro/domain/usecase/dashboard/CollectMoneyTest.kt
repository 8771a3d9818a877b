/*
 * Creates a charge to one client through ChargeRechargeRepository, then reads the home's
 * pending-debt summary through FetchClientsDebtUseCase. Both run over the same paymentsApi and
 * executor of a logged-in WalletStack, so the summary reflects the charge just made.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource
import biz.eltara.consultoras.yiro.data.datasource.ClientsPendingDebtDataSource
import biz.eltara.consultoras.yiro.data.repository.ChargeRechargeRepository
import biz.eltara.consultoras.yiro.data.repository.ClientsPendingDebtRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Collecting from a client: a PagoEfectivo charge for her gives a pay code, and the home counts her among the clients to collect from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectMoneyTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun chargeToAClientIsPending() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val collect = ChargeRechargeRepository(ChargeRechargeDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository)
        val charge = wallet.onDevice {
            // This charge uses the EFFECTIVE_PAYMENT provider code, while ClientDebtsTest uses a
            // different one.
            collect.fetchChargeRecharge("Lucía Torres", "955111222", OperationPaymentCode.CHARGE, ProviderPaymentCode.EFFECTIVE_PAYMENT, "PEN", "45.50").last()
        } as Result.Success
        // The charge's amount comes back as the same two-decimal text that was sent.
        assertEquals("45.50", charge.data.amount)
        val debts = FetchClientsDebtUseCase(ClientsPendingDebtRepository(ClientsPendingDebtDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository))
        val pending = wallet.onDevice { debts.fetch().last() } as Result.Success
        // Worked example: one charge of 45.50 to one client gives "1" client and a total of
        // "45.50", both as strings. Pairing them puts both values in one failure message.
        assertEquals("1" to "45.50", pending.data.clients to pending.data.amount)
        wallet.auth.reset()
    }
}
