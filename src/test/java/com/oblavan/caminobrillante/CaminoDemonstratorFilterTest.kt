/*
 * Builds the Camino Brillante view model by hand over the test backend's retrofit. It loads the
 * landing, then all products, and applies a category through the filter sheet's FilterApplyLambda,
 * polling the view model's state between each step. The second test cuts the network and checks
 * that the use case's demonstrators flow reports only an error.
 */
package com.oblavan.caminobrillante

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import backend.BackendTest
import backend.disconnectNetwork
import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.di.CaminoBrillanteModule
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.common.usecase.addtocart.CartUseCases
import com.oblavan.core.di.CoreModule
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import secret.FilterApplyLambda

/**
 * Camino Brillante's demonstrators filtered in the filter sheet: the option ticked there (its
 * checkbox marks it selected) and applied leaves the demonstrators of that category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaminoDemonstratorFilterTest : BackendTest() {
    @Test
    fun aTickedCategoryLeavesItsDemonstrators() = runBlocking {
        val consultora = logIn()
        val cart = CartUseCases(context, retrofit, consultora)
        val viewModel = CaminoBrillanteViewModel(
            CaminoBrillanteUseCaseImpl(CaminoBrillanteRepositoryImpl(context, CaminoBrillanteRemoteDataSource(
                CaminoBrillanteModule.provideCaminoBrillanteApiService(retrofit), Dispatchers.IO))),
            cart.analytics, consultora, cart.config,
            cart.addToCart, cart.removeFromCart,
            CoreModule().provideAppPreferencesStorageContract(context), cart.productAnalytics,
        )
        // Null until the view state is LoadedData, so the helpers below see empty lists while
        // loading instead of throwing.
        fun loaded() = (viewModel.currentState.brillanteViewState as? CaminoBrillanteViewStates.LoadedData)?.data
        fun demonstrators() = loaded()?.normalOfferProducts.orEmpty().map { it.descripcion }
        // Polls done for at most 10 seconds of wall time; on timeout, check throws with the view
        // model's current state in its message.
        fun until(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "$what: ${viewModel.currentState}" }
                // Idling the main looper lets state updates posted to it land before done is tried
                // again.
                shadowOf(Looper.getMainLooper()).idle()
                // The short sleep gives work on Dispatchers.IO time to progress between rounds.
                Thread.sleep(20)
            }
        }

        viewModel.performAction(CaminoBrillanteIntent.LoadCaminoBrillanteScreen)
        // The landing is loaded when its carousel shows, the last thing its load emits.
        until("the landing did not load") { loaded()?.corouselProducts.orEmpty().isNotEmpty() }
        viewModel.performAction(CaminoBrillanteIntent.LoadAllProductsData)
        // Both must hold: four demonstrators before filtering, and a non-empty filter list for the
        // sheet to use.
        until("the demonstrators and filters did not load") { demonstrators().size == 4 && viewModel.listOfFilters.value.isNotEmpty() }
        viewModel.performAction(CaminoBrillanteIntent.TabVisibility(false))

        // The sheet shows the view model's filters; ticking an option's checkbox selects it, and
        // "Aplicar" hands the sheet's filters to the screen's apply action.
        val filters = viewModel.listOfFilters.value
        // Only the first filter group is searched; first throws if the option is missing, and the
        // flag is set on the very objects then passed to the lambda.
        filters[0].options!!.first { it?.filterName == "Cuidado personal" }!!.isSelected = true
        // The FocusManager does nothing and reports no focus move, since no composition exists
        // here to hold focus.
        FilterApplyLambda(mutableStateOf(filters), mutableStateOf(true), viewModel, mutableListOf(), viewModel::performAction,
            object : FocusManager {
                override fun clearFocus(force: Boolean) {}
                override fun moveFocus(focusDirection: FocusDirection) = false
            }).invoke(filters)
        // Four demonstrators narrow to two once the category is applied.
        until("the filter left other demonstrators") { demonstrators().size == 2 }
        // Sorted, because the order of the filtered list is not what is checked.
        assertEquals(listOf("Demostrador Crema de Manos", "Demostrador Sérum Facial"), demonstrators().sorted())
    }

    @Test
    fun unreachableDemonstratorsReportAnError() = runBlocking {
        // If broken: with the backend out of reach the demonstrators stay on their loader and no error is shown.
        disconnectNetwork(context)
        val useCase = CaminoBrillanteUseCaseImpl(CaminoBrillanteRepositoryImpl(context, CaminoBrillanteRemoteDataSource(
            CaminoBrillanteModule.provideCaminoBrillanteApiService(retrofit), Dispatchers.IO)))

        val results = useCase.getDemonstradoresProducts(BrillanteRequestParams(campaniaID = 202405, levelCB = 1)).toList()
        // The list must hold exactly one status, so any extra emission before the error, such as a
        // loading one, also fails.
        assertEquals(listOf(DataStatus.Error), results.map { it.status })
    }
}
