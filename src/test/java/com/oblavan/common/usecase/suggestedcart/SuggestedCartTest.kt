/*
 * Reads the suggested cart and the best-selling offers before and after adding one suggested
 * product, through both use cases over one shared data source. The local bestSellers helper
 * reduces a response to its list of CUVs, or null when any level is missing. Adding changes the
 * backend order, so the second pair of reads must come after the add.
 */
package com.oblavan.common.usecase.suggestedcart

import android.app.Application
import backend.BackendTest
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepoImpl
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checkout's suggested cart and best sellers: products she has not ordered yet, and a suggestion taken leaves both lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestedCartTest : BackendTest() {
    @Test
    fun aSuggestionTakenLeavesTheSuggestions() = runBlocking {
        val consultora = logIn()
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val suggested = GetSuggestedCartUseCaseImpl(SuggestedCartRepoImpl(context, common), consultora)
        val bestSelling = BestSellingOffersUseCaseImpl(BestSellingOffersRepoImpl(context, common))
        // Declared suspend because last() collects the flow; it is called inside runBlocking.
        suspend fun bestSellers() = bestSelling.getBestSellingOffers(SearchRequest()).last().data?.searchData?.products?.map { it.cuv }

        // 30999 is in both lists; taking it should drop it from each while the others keep their
        // order.
        assertEquals(listOf("30200", "30999", "30112"), suggested.getSuggestedCartProducts().last().data?.orderData?.map { it.cuv })
        // The sold-out mascara (30301) is left out.
        assertEquals(listOf("30999", "30045", "30112", "30200"), bestSellers())

        // Adding one unit of 30999 changes the order that both use cases read from.
        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30999"))).last()
        assertEquals(listOf("30200", "30112"), suggested.getSuggestedCartProducts().last().data?.orderData?.map { it.cuv })
        assertEquals(listOf("30045", "30112", "30200"), bestSellers())
    }
}
