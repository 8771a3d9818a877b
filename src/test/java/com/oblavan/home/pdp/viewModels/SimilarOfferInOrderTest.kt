package com.oblavan.home.pdp.viewModels

import android.app.Application
import backend.BackendTest
import backend.idleUntil
import com.google.gson.JsonParser
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.usecase.addtocart.CartUseCases
import com.oblavan.home.pdp.intent.ProductDetailsIntent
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
        val cart = CartUseCases(context, retrofit, consultora)
        val viewModel = productDetailsViewModel(cart)
        // A lipstick (30112, in stock) is in her order.
        AddToCartRepoImpl(context, cart.common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()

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
