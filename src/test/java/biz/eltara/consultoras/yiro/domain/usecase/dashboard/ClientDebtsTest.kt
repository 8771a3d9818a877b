/*
 * Three checks on the clients' debts section. The first creates a charge to a client and finds it
 * among the pending debts. It passes the client's name, phone and amount to CollectMoneyViewModel
 * through a SavedStateHandle, then cancels the charge and counts pending and cancelled debts. The
 * second stops the backend before ClientDebtViewModel loads the first page and waits for the load
 * to fail. The third builds a two-screen navigation graph with no backend and checks that
 * NavigateToCollectMoneyHandler carries a name containing '/' intact.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource
import biz.eltara.consultoras.yiro.data.datasource.ClientsPendingDebtDataSource
import biz.eltara.consultoras.yiro.data.repository.ChargeRechargeRepository
import biz.eltara.consultoras.yiro.data.repository.ClientsPendingDebtRepository
import biz.eltara.consultoras.yiro.data.repository.ContactsRepository
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.collect.FetchContactsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel
import biz.eltara.consultoras.yiro.ui.clientdebt.NavigateToCollectMoneyHandler
import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Clients' debts: a pending charge is listed under its state, "collect again" opens the collect screen with her amount,
 * and once cancelled the charge moves to the cancelled ones.
 */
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
        val charges = ChargeRechargeRepository(ChargeRechargeDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository)
        wallet.onDevice {
            // The charge goes through the same payments api the debts are read from, so it appears
            // as pending below.
            charges.fetchChargeRecharge("Lucía Torres", "955111222", OperationPaymentCode.CHARGE, ProviderPaymentCode.CYBERSOURCE, "PEN", "39.90").last()
        }
        val pending = (wallet.onDevice { debts.fetchDetails(ClientDebtState.PENDING, "").last() } as Result.Success).data.clientsDebt!!
        // The amount is a Double here, so 39.90 compares as 39.9.
        assertEquals(listOf("Lucía Torres" to 39.9), pending.map { it.fullName to it.amount })
        // "Collect again" routes to the collect screen with her name, number and amount (NavigateToCollectMoneyHandler).
        val logger = LibraryModule.provideLogger()
        // Analytics events are discarded; the view model only needs a callback to send them to.
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // The amount key receives the Double's text, "39.9", with a single decimal.
        val again = CollectMoneyViewModel(FetchContactsUseCase(ContactsRepository(ApplicationProvider.getApplicationContext())),
            RetrieveCompletePhoneNumberUseCase(wallet.userRepository), FetchChargeRechargeUseCase(charges), SendEventUseCase(logger, analytics),
            GetPreviousSectionUseCase(NavigationSectionHelper(logger)),
            SavedStateHandle(mapOf("clientName" to pending[0].fullName, "phoneNumber" to pending[0].phoneNumber, "amount" to "${pending[0].amount}")), logger)
        // Worked example: "39.9" must become payValue "3990", digits with two implied decimals, so
        // the one-decimal input has to come out padded to two decimals.
        assertEquals("3990", again.uiState.value.payValue)
        // Cancelling is keyed by chargeId, taken from the pending entry found above.
        assertEquals(Result.Success(Unit), wallet.onDevice { debts.deleteClientPayment(pending[0].chargeId).last() })
        // After cancelling, the charge moves over: pending drops to 0 and cancelled holds exactly
        // 1.
        assertEquals(0, (wallet.onDevice { debts.fetchDetails(ClientDebtState.PENDING, "").last() } as Result.Success).data.clientsDebt!!.size)
        assertEquals(1, (wallet.onDevice { debts.fetchDetails(ClientDebtState.CANCELLED, "").last() } as Result.Success).data.clientsDebt!!.size)
        wallet.auth.reset()
    }

    @Test
    fun failedDetailsLoadShowsTheFailure() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val debts = FetchClientsDebtUseCase(ClientsPendingDebtRepository(ClientsPendingDebtDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository))
        val logger = LibraryModule.provideLogger()
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // Unlike the first test, this one goes through the view model's own loading path, not the
        // use case directly.
        val model = ClientDebtViewModel(logger, debts, SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(NavigationSectionHelper(logger)))
        // If broken, a failed load shows an empty "no clients" list instead of the error message.
        backend.stop()
        // The outcome of the load is read from uiState rather than from a return value, so the
        // test polls for it below.
        model.onLoadClientPendingDebt(Page.FIRST)
        // The wait also ends on success, so an unexpected success fails the assertion below
        // instead of stalling the wait.
        idleUntil { model.uiState.value.let { !it.isLoading && (it.isSuccess || it.isFail) } }
        assertTrue(model.uiState.value.isFail)
        assertNotNull(model.uiState.value.exception)
        wallet.auth.reset()
    }

    @Test
    fun collectAgainKeepsANameWithASlash() {
        // ComposeNavigator must be in the provider before the graph is set, because composable()
        // destinations need it.
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // The wallet's routes (navigation/NavigationRoutes.kt) from the clients' debts.
        nav.graph = nav.createGraph(startDestination = Screen.ClientDebt.route) {
            composable(route = Screen.ClientDebt.route) {}
            // The argument list is in a different order from the route; Navigation matches
            // arguments by name.
            composable(
                route = "${Screen.CollectMoney.route}/{clientName}/{phoneNumber}/{amount}",
                arguments = listOf(
                    navArgument("phoneNumber") { type = NavType.StringType },
                    navArgument("clientName") { type = NavType.StringType },
                    navArgument("amount") { type = NavType.StringType },
                )
            ) {}
        }
        // If broken, "collect again" crashes the app (no route matches) for a client named with a '/'.
        NavigateToCollectMoneyHandler(nav)(ClientPendingDebtDetail(fullName = "Lucía/Rosa Torres", phoneNumber = "955111222", amount = 39.9))
        // The name must come back whole from the back stack entry, so its '/' cannot act as a path
        // separator when the route is matched.
        assertEquals("Lucía/Rosa Torres", nav.currentBackStackEntry?.arguments?.getString("clientName"))
    }
}
