/*
 * Asks for a replacement of a sold-out CUV, adds that replacement to the order, logs the swap, and
 * polls the backend until the log appears. The logged helper reads the state endpoint with a plain
 * OkHttpClient, outside the app's Retrofit. It flattens every order's replacementLogs into from>to
 * strings; orders whose value is not a JSON object are skipped, and a missing array adds nothing.
 */
package com.oblavan.common.usecase.suggestedreplacement

import android.app.Application
import backend.BackendTest
import com.google.gson.JsonParser
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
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

/** A sold-out product is replaced by one suggested for it, and the replacement is logged with the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestedReplacementTest : BackendTest() {
    /** The replacements the backend has logged on Ana's order, as "from>to". */
    private fun logged() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build())
        .execute().body!!.string()).asJsonObject.getAsJsonObject("orders").entrySet().filter { it.value.isJsonObject }.flatMap { order ->
        order.value.asJsonObject.getAsJsonArray("replacementLogs")?.map { it.asJsonObject.let { l -> l["from"].asString + ">" + l["to"].asString } }.orEmpty()
    }

    @Test
    fun aSoldOutProductIsReplacedAndLogged() = runBlocking {
        val consultora = logIn()
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val replacements = SuggestedReplacementUseCaseImpl(CommonRemoteDataRepository(context, common), consultora)

        // The sold-out mascara (30301) is replaced by the lipstick of its category.
        val suggested = replacements.getSuggestedReplacementProducts("30301").last().data?.data.orEmpty().map { it.cuv }
        assertEquals(listOf("30112"), suggested)
        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()
        // Its result is not read, so the log is checked below by polling the backend state.
        replacements.insertSuggestedReplacementLog("30301", "30112", "1020304", true)

        // Polls every 50 ms for up to 5 seconds; on timeout, the assertion fails showing whatever
        // was logged, for example an empty list.
        val until = System.currentTimeMillis() + 5_000
        while (logged().isEmpty() && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(listOf("30301>30112"), logged())
    }
}
