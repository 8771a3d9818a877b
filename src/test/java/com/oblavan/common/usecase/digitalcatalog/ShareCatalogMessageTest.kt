/*
 * Fetches the share messages for a campaign code through the digital-catalog use case and
 * repository over the test backend. It checks the status of the final emission, the message titles
 * and the text of the first message.
 */
package com.oblavan.common.usecase.digitalcatalog

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sharing the digital catalogue from home: the WhatsApp messages offered carry the consultant's name and catalogue link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareCatalogMessageTest : BackendTest() {
    /**
     * Runs before the test body, whose login call needs the network.
     */
    @Before
    fun connect() = connectNetwork(context)

    @Test
    fun messagesCarryTheNameAndTheCatalogLink() = runBlocking {
        token = login(retrofit)
        val useCase = GetDigitalCatalogMessageDataUseCaseImpl(DigitalCatalogRepositoryImpl(context,
            CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)))

        // last() collects the flow to completion and keeps only its final value.
        val result = useCase.invoke("202405").last()
        assertEquals(DataStatus.Success, result.status)
        // orEmpty turns a null list into an empty one, so a missing list fails on the titles
        // assertion rather than throwing.
        val messages = result.successResponseModel.data.orEmpty()
        assertEquals(listOf("Mensaje corto", "Mensaje con ofertas"), messages.map { it.title })
        assertEquals("¡Hola! Soy Ana. Mira mi catálogo de esta campaña: https://catalogo.shop.example/pe/045123456/202405",
            messages.first().message)
    }
}
