/*
 * Adds, updates and removes product "30112" through the app's cart repositories against the
 * logged-in test backend. Each step reads the final emission of the repository's flow.
 */
package com.oblavan.common.data

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding and removing a product through the app's cart repositories changes the order the backend holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRepositoriesTest : BackendTest() {
    /**
     * A single data source on the BackendTest Retrofit is shared by both repositories.
     */
    private val dataSource = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)

    /**
     * Connects the network before each test, so the repositories take their online path.
     */
    @Before
    fun connect() = connectNetwork(context)

    @Test
    fun addThenRemoveChangesTheOrder() = runBlocking {
        // The token is stored before any cart call, so those calls are made as the logged-in
        // consultant.
        token = login(retrofit)

        val added = AddToCartRepoImpl(context, dataSource).addToCartProduct(AddToCartRequest(quantity = 2, product = ProductRequest(cuv = "30112"))).last()
        assertEquals(Resource.Status.SUCCESS, added.status)
        // The first add of 2 units leaves the line at 2.
        assertEquals(2, added.data?.data?.cantidad)
        // The card sends the line's new total, not the units to add.
        val again = AddToCartRepoImpl(context, dataSource).addToCartProduct(AddToCartRequest(quantity = 3, product = ProductRequest(cuv = "30112"))).last()
        // Sending 3 after 2 leaves the line at 3, not 5.
        assertEquals(3, again.data?.data?.cantidad)

        val removed = RemoveFromCartRepoImpl(context, dataSource).removeProductFromCart(RemoveFromCartRequest(cuv = "30112")).last()
        // The response lists the CUVs that were removed.
        assertEquals(listOf("30112"), removed.data?.data)
        val missing = RemoveFromCartRepoImpl(context, dataSource).removeProductFromCart(RemoveFromCartRequest(cuv = "30112")).last()
        // Removing a CUV that is no longer in the order returns code "1106" in the response body,
        // which the test reads from data rather than from the status.
        assertEquals("1106", missing.data?.code)
    }
}
