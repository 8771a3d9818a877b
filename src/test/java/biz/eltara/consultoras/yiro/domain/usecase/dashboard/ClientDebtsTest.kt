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
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Clients' debts: a pending charge is listed under its state, and once cancelled it moves to the cancelled ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientDebtsTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun cancelledChargeLeavesThePendingList() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val debts = FetchClientsDebtUseCase(ClientsPendingDebtRepository(ClientsPendingDebtDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository))
        wallet.onDevice {
            ChargeRechargeRepository(ChargeRechargeDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository)
                .fetchChargeRecharge("Lucía Torres", "955111222", OperationPaymentCode.CHARGE, ProviderPaymentCode.CYBERSOURCE, "PEN", "30.00").last()
        }
        val pending = (wallet.onDevice { debts.fetchDetails(ClientDebtState.PENDING, "").last() } as Result.Success).data.clientsDebt!!
        assertEquals(listOf("Lucía Torres" to 30.0), pending.map { it.fullName to it.amount })
        assertEquals(Result.Success(Unit), wallet.onDevice { debts.deleteClientPayment(pending[0].chargeId).last() })
        assertEquals(0, (wallet.onDevice { debts.fetchDetails(ClientDebtState.PENDING, "").last() } as Result.Success).data.clientsDebt!!.size)
        assertEquals(1, (wallet.onDevice { debts.fetchDetails(ClientDebtState.CANCELLED, "").last() } as Result.Success).data.clientsDebt!!.size)
        wallet.auth.reset()
    }
}
