/*
 * Loads the product detail of a sold-out CUV through a view model built from CartUseCases, then
 * checks that its suggested offer is the replacement already in the order, with count 1. It then
 * sends the card's minus action and waits for the backend to show the change. The state helper
 * reads the state endpoint with a plain OkHttpClient and returns each order that is a JSON object.
 */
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
        val cart = CartUseCases(context, retrofit, consultora)
        val viewModel = productDetailsViewModel(cart)
        // The lipstick (30112) replacing the sold-out mascara (30301) is already in her order.
        AddToCartRepoImpl(context, cart.common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()

        viewModel.performAction(ProductDetailsIntent.LoadProductDetails("30301", "1", "gana :: pdp", "1000000", 0, 0, false, "", false,
            groupRules = "", codeEvent = ""))
        // The view model fills suggestedOffers later, so the test waits for it; single() then
        // fails if there is more than one suggestion.
        idleUntil { viewModel.suggestedOffers.value.isNotEmpty() }
        val replacement = viewModel.suggestedOffers.value.single()
        assertEquals("30112" to 1, replacement.cuv to replacement.pedidoDetalle?.cantidad)

        // The card's "-" takes the count to 0.
        ProductCarouselCartAction(viewModel::performAction, "gana :: pdp", viewModel.mutableProductDetails.value.productListResponseData)
            .invoke(0, replacement)
        // Re-reads the state on each call so it can be polled; a line with quantity 0 counts as
        // out of the order.
        fun inOrder() = state().any { order -> order.getAsJsonArray("items").any { it.asJsonObject["cuv"].asString == "30112" && it.asJsonObject["quantity"].asInt > 0 } }
        // Waits for both the removal and exactly one logged replacement, since the two may land at
        // different times.
        idleUntil { !inOrder() && state().any { it.getAsJsonArray("replacementLogs")?.size() == 1 } }
        assertEquals(false, inOrder())
        val log = state().mapNotNull { it.getAsJsonArray("replacementLogs") }.flatten().single().asJsonObject
        // Joins from, to and action into one string so one assertion covers all three; the action
        // value asserted is 2.
        assertEquals("30301>30112 2", log["from"].asString + ">" + log["to"].asString + " " + log["action"].asInt)
    }
}
