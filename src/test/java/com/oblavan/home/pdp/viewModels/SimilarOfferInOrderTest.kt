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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import secret.ProductCarouselCartAction

/**
 * An in-stock product's "Ofertas similares" (a search for its CUV) show the offer already in her
 * order with its count, and the card's "-" takes it out of the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimilarOfferInOrderTest : BackendTest() {
    /** Whether Ana's order holds the lipstick, read from the backend's state. */
    private fun lipstickInOrder() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build())
        .execute().body!!.string()).asJsonObject.getAsJsonObject("orders").entrySet().filter { it.value.isJsonObject }
        .any { order -> order.value.asJsonObject.getAsJsonArray("items").any { it.asJsonObject["cuv"].asString == "30112" && it.asJsonObject["quantity"].asInt > 0 } }

    @Test
    fun aSimilarOfferInTheOrderShowsItsCountAndMinusRemovesIt() = runBlocking {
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
        // A lipstick (30112, in stock) is in her order.
        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()

        viewModel.performAction(ProductDetailsIntent.LoadProductDetails("30112", "1", "gana :: pdp", "1000000", 0, 0, false, "", false,
            groupRules = "", codeEvent = ""))
        idleUntil { viewModel.similarOffers.value.isNotEmpty() }
        val similar = viewModel.similarOffers.value.first { it.cuv == "30112" }
        assertEquals(1, similar.pedidoDetalle?.cantidad)

        // The card's "-" takes the count to 0.
        ProductCarouselCartAction(viewModel::performAction, "gana :: pdp", viewModel.mutableProductDetails.value.productListResponseData)
            .invoke(0, similar)
        idleUntil { !lipstickInOrder() }
        assertFalse(lipstickInOrder())
    }
}
