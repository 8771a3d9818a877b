package com.oblavan.home.pdp.viewModels

import android.app.Application
import backend.BackendTest
import backend.idleUntil
import backend.remoteConfig
import com.google.gson.JsonParser
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.stringrepo.ResourcesStringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepoImpl
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepositoryImpl
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCaseImpl
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCaseImpl
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCaseImpl
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCaseImpl
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCaseImpl
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import secret.ProductCarouselCartAction

/**
 * A sold-out product's detail offers the replacement already in her order with its count, and
 * taking that count to zero removes the replacement from the order and logs the removal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestedReplacementRemovalTest : BackendTest() {
    /** The backend's state: Ana's order lines and logged replacements. */
    private fun state() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build())
        .execute().body!!.string()).asJsonObject.getAsJsonObject("orders").entrySet().filter { it.value.isJsonObject }.map { it.value.asJsonObject }

    @Test
    fun removingTheReplacementFromTheDetailTakesItOutOfTheOrder() = runBlocking {
        val consultora = logIn()
        val analytics = AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora)
        val productAnalytics = CommonProductAnalyticsContract(consultora, analytics)
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val multiBilling = MultiBillingUtils()
        val config = remoteConfig(context)
        val undo = UndoReservedOrderUseCaseImpl(CommonRemoteDataRepository(context, common), productAnalytics, consultora)
        val viewModel = ProductDetailsViewModel(
            ProductDetailsScreenUseCaseImpl(ProductDetailsRepoImpl(context, common)),
            AddToCartUseCaseImpl(AddToCartRepoImpl(context, common), UpdateUpsellingPrizeUseCaseImpl(UpsellingRepoImpl(context, common), consultora),
                undo, consultora, multiBilling, productAnalytics,
                BestEarningsUseCaseImpl(BestEarningsRepoImpl(context, common), BestEarningsReplacementUseCaseImpl(
                    BestEarningsReplacementRepoImpl(context, common), ProductDetailsRepoImpl(context, common), consultora, multiBilling, context),
                    productAnalytics, analytics, consultora), context, config),
            AlternativeReplacementUseCaseImpl(AlternativeReplacementRepoImpl(context, common), consultora, productAnalytics),
            RemoveFromCartUseCaseImpl(RemoveFromCartRepoImpl(context, common), undo, consultora, multiBilling, productAnalytics),
            SearchUseCaseImpl(SearchRepoImpl(context, common)), consultora, multiBilling, analytics,
            GetOrdersListUseCaseImpl(OrderListRepoImpl(context, common)),
            OutOfStockReminderUseCaseImpl(OutOfStockReminderRepositoryImpl(context, common), consultora),
            RelatedOfferUseCaseImpl(RelatedOfferRepositoryImpl(context, common), consultora),
            PendingOrderAnalyticsContract(consultora, analytics),
            SuggestedReplacementUseCaseImpl(CommonRemoteDataRepository(context, common), consultora),
            ResourcesStringRepository(context.resources, config), config,
        )
        // The lipstick (30112) replacing the sold-out mascara (30301) is already in her order.
        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()

        viewModel.performAction(ProductDetailsIntent.LoadProductDetails("30301", "1", "gana :: pdp", "1000000", 0, 0, false, "", false,
            groupRules = "", codeEvent = ""))
        idleUntil { viewModel.suggestedOffers.value.isNotEmpty() }
        val replacement = viewModel.suggestedOffers.value.single()
        assertEquals("30112" to 1, replacement.cuv to replacement.pedidoDetalle?.cantidad)

        // The card's "-" takes the count to 0.
        ProductCarouselCartAction(viewModel::performAction, "gana :: pdp", viewModel.mutableProductDetails.value.productListResponseData)
            .invoke(0, replacement)
        fun inOrder() = state().any { order -> order.getAsJsonArray("items").any { it.asJsonObject["cuv"].asString == "30112" && it.asJsonObject["quantity"].asInt > 0 } }
        idleUntil { !inOrder() && state().any { it.getAsJsonArray("replacementLogs")?.size() == 1 } }
        assertEquals(false, inOrder())
        val log = state().mapNotNull { it.getAsJsonArray("replacementLogs") }.flatten().single().asJsonObject
        assertEquals("30301>30112 2", log["from"].asString + ">" + log["to"].asString + " " + log["action"].asInt)
    }
}
