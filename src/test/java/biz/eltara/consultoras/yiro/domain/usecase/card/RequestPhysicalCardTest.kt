/*
 * Requests a physical card for a logged-in user whose physical status starts as NONE. The test
 * then logs in again and expects the status to read REQUEST. The request goes through
 * FetchRequestCardUseCase over RequestCardRepository with the wallet's cards data source.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Requesting the physical card: the stand-in sends it, and her detail reads back the REQUEST status that offers its activation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestPhysicalCardTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun requestedCardShowsAsRequested() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        // Read from the user state loaded at login, before any request is made.
        assertEquals("NONE", wallet.onDevice { wallet.userRepository.getState().physicalCardStatus })
        val request = FetchRequestCardUseCase(RequestCardRepository(wallet.cardsDataSource, wallet.userRepository))
        assertEquals(Result.Success(true), wallet.onDevice { request.request().last() })
        // A second login reloads the user data, so the status read next reflects the request.
        wallet.logIn()
        assertEquals("REQUEST", wallet.onDevice { wallet.userRepository.getState().physicalCardStatus })
        wallet.auth.reset()
    }
}
