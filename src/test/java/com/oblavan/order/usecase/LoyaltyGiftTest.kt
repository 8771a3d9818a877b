package com.oblavan.order.usecase

import android.app.Application
import backend.BackendTest
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCaseImpl
import com.oblavan.core.di.CoreModule
import com.oblavan.order.data.network.OrderApiService
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new consultant's gifts (CO, program PRG02): the program's gifts to pick from, and the one in her order shown as picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyGiftTest : BackendTest() {
    @Test
    fun thePickedGiftIsMarked() = runBlocking {
        val consultora = logIn("1020304050", "Bogota2024", "CO")
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val repository = OrderRemoteDataRepository(context, OrderRemoteDataSource(retrofit.create(OrderApiService::class.java), Dispatchers.IO))
        val strings = object : StringRepository {
            override fun getString(resourceId: Int) = context.getString(resourceId)
            override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
        }
        val orders = OrderUseCaseImpl(strings, repository, consultora, CoreModule().provideAppPreferencesStorageContract(context))
        val config = GetPrizeConfigUseCaseImpl(GetPrizeConfigRepoImpl(context, common))
        suspend fun gifts() = orders.getLoyaltyProgramData(GiftProductQuery(consultora.campaign, consultora.numberOfCampaigns,
            consultora.programCode, consultora.consecutiveNew)).last().data?.data.orEmpty()
        suspend fun modalHidden() = config(consultora.campaign!!, consultora.consultoraID!!, consultora.countryId!!)
            .last().data?.prizeConfigurationData?.hideGiftModal

        assertEquals(listOf("92101" to 0, "92102" to 0), gifts().map { it.cuv to it.selectedFlag })
        assertEquals(false, modalHidden())

        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "92102"))).last()
        assertEquals(listOf("92101" to 0, "92102" to 1), gifts().map { it.cuv to it.selectedFlag })
        assertEquals(true, modalHidden())
    }
}
