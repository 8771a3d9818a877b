package com.oblavan.caminobrillante

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.di.CaminoBrillanteModule
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCaseImpl
import com.oblavan.core.di.CoreModule
import kotlinx.coroutines.Dispatchers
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
        val analytics = AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora)
        val productAnalytics = CommonProductAnalyticsContract(consultora, analytics)
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val multiBilling = MultiBillingUtils()
        val config = remoteConfig(context)
        val undo = UndoReservedOrderUseCaseImpl(CommonRemoteDataRepository(context, common), productAnalytics, consultora)
        val viewModel = CaminoBrillanteViewModel(
            CaminoBrillanteUseCaseImpl(CaminoBrillanteRepositoryImpl(context, CaminoBrillanteRemoteDataSource(
                CaminoBrillanteModule.provideCaminoBrillanteApiService(retrofit), Dispatchers.IO))),
            analytics, consultora, config,
            AddToCartUseCaseImpl(AddToCartRepoImpl(context, common), UpdateUpsellingPrizeUseCaseImpl(UpsellingRepoImpl(context, common), consultora),
                undo, consultora, multiBilling, productAnalytics,
                BestEarningsUseCaseImpl(BestEarningsRepoImpl(context, common), BestEarningsReplacementUseCaseImpl(
                    BestEarningsReplacementRepoImpl(context, common), ProductDetailsRepoImpl(context, common), consultora, multiBilling, context),
                    productAnalytics, analytics, consultora), context, config),
            RemoveFromCartUseCaseImpl(RemoveFromCartRepoImpl(context, common), undo, consultora, multiBilling, productAnalytics),
            CoreModule().provideAppPreferencesStorageContract(context), productAnalytics,
        )
        fun demonstrators() = (viewModel.currentState.brillanteViewState as? CaminoBrillanteViewStates.LoadedData)
            ?.data?.normalOfferProducts.orEmpty().map { it.descripcion }
        fun until(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "$what: ${viewModel.currentState}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        viewModel.performAction(CaminoBrillanteIntent.LoadCaminoBrillanteScreen)
        until("the landing did not load") { caminoBrillanteDataModel.activeStep.isNotEmpty() }
        viewModel.performAction(CaminoBrillanteIntent.LoadAllProductsData)
        until("the demonstrators and filters did not load") { demonstrators().size == 4 && viewModel.listOfFilters.value.isNotEmpty() }
        viewModel.performAction(CaminoBrillanteIntent.TabVisibility(false))

        // The sheet shows the view model's filters; ticking an option's checkbox selects it, and
        // "Aplicar" hands the sheet's filters to the screen's apply action.
        val filters = viewModel.listOfFilters.value
        filters[0].options!!.first { it?.filterName == "Cuidado personal" }!!.isSelected = true
        FilterApplyLambda(mutableStateOf(filters), mutableStateOf(true), viewModel, mutableListOf(), viewModel::performAction,
            object : FocusManager {
                override fun clearFocus(force: Boolean) {}
                override fun moveFocus(focusDirection: FocusDirection) = false
            }).invoke(filters)
        until("the filter left other demonstrators") { demonstrators().size == 2 }
        assertEquals(listOf("Demostrador Crema de Manos", "Demostrador Sérum Facial"), demonstrators().sorted())
    }
}
