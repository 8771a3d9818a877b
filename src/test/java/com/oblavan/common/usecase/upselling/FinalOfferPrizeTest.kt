/*
 * Checks the upselling prize flow with one UpsellingRepoImpl shared by the use case that reads the
 * offer configuration and the one that chooses a prize. Choosing before the goal fails; then three
 * units are added, the configuration is read again and prizes are chosen. Each step depends on the
 * backend order left by the step before.
 */
package com.oblavan.common.usecase.upselling

import android.app.Application
import backend.BackendTest
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The final offer: the bar follows the order towards its goal, and a prize can be chosen only once the order reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinalOfferPrizeTest : BackendTest() {
    @Test
    fun aPrizeIsChosenOnceTheOrderReachesTheGoal() = runBlocking {
        val consultora = logIn()
        val dataSource = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val repo = UpsellingRepoImpl(context, dataSource)
        val prizes = GetUpsellingProductsUseCaseImpl(repo, consultora)
        val choose = UpdateUpsellingPrizeUseCaseImpl(repo, consultora)

        // Refused while the order is still empty, below the goal.
        assertEquals(false, choose.updateUpsellingPrize(801).last().data?.upsellingPrizeData?.success)

        // 3 x 89.90 passes the goal of 250.00.
        AddToCartRepoImpl(context, dataSource).addToCartProduct(AddToCartRequest(quantity = 3, product = ProductRequest(cuv = "30045"))).last()
        // Read again after the add, so the configuration reflects a total of 3 x 89.90 = 269.70.
        val reached = prizes.getUpsellingProduct(0).last().data?.offerConfigurationData
        assertEquals(true, reached?.goalAchieved)
        // Compared with no tolerance, so the bar value must be exactly 1f.
        assertEquals(1f, reached?.getProgressBarValue())
        assertEquals(listOf(801, 802, 803), reached?.prizeList?.map { it.prizeId })

        // The second prize is sold out; the first can be chosen.
        assertEquals(false, choose.updateUpsellingPrize(802).last().data?.upsellingPrizeData?.success)
        // Prize 801, refused earlier, is accepted now that the goal is met.
        assertEquals(true, choose.updateUpsellingPrize(801).last().data?.upsellingPrizeData?.success)
        val chosen = prizes.getUpsellingProduct(0).last().data?.offerConfigurationData
        assertEquals(true, chosen?.prizeChosen)
        // Only prizes whose chosen value is true are counted, so null and false are both left out.
        assertEquals(listOf(801), chosen?.prizeList?.filter { it.chosen == true }?.map { it.prizeId })
    }
}
