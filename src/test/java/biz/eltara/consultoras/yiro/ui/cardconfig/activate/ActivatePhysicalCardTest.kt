/*
 * Logs in, requests a card, and reads the shipped card's id from the backend's state JSON to use
 * as the scanned QR value. It hands that value to ActivateCardViewModel, built on the real
 * repository, and polls until the success callback fires or the view model shows an error. Finally
 * it checks the stored card id, the fetched card type and the stored physical card status.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.ActivateCardRepository
import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository
import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchActivateCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Activating the physical card she requested: the view model gets the card's QR value (what the ML Kit scanner reads
 * off the card, here taken from the card the stand-in sent); the card becomes her physical card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivatePhysicalCardTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun scannedCardBecomesHerPhysicalCard() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        wallet.onDevice { RequestCardRepository(wallet.cardsDataSource, wallet.userRepository).requestCard().last() }
        // The state endpoint returns the backend's whole state as JSON, so the card id can be read
        // without going through the app.
        val state = JsonParser.parseString(URL("${backend.url()}/_stub/state").readText()).asJsonObject
        // The path assumes the logged-in user is first in the users array and that requestCard
        // left a shipped card with a cardId. Any missing key throws here and fails the test.
        val qr = state["wallet"].asJsonObject["users"].asJsonArray[0].asJsonObject["card"].asJsonObject["shipped"].asJsonObject["cardId"].asString
        val logger = LibraryModule.provideLogger()
        // The analytics callback discards every event, so only activation is exercised.
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        val model = ActivateCardViewModel(FetchActivateCardUseCase(ActivateCardRepository(wallet.cardsDataSource, wallet.userRepository, wallet.aes)),
            SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(NavigationSectionHelper(logger)), logger)
        var activated = false
        // The callback only sets a flag, because the view model finishes its work asynchronously;
        // the loop below waits on that flag.
        model.onActivateCard(qr) { activated = true }
        // Polls at most 2000 times with 5 ms sleeps, about 10 s plus idling. It leaves early on
        // success or on an error state, and idling the main looper lets posted results run.
        for (i in 0 until 2000) {
            if (activated || model.uiStateActivate.value.isErrorShown) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A timeout or an error state leaves activated false and fails here.
        assertEquals(true, activated)
        assertEquals(qr, wallet.onDevice { wallet.userRepository.getCardId() })
        // The three false arguments are passed as they stand, and only the card type of the
        // successful result is checked.
        val card = wallet.onDevice { CardInformationRepository(wallet.cardsDataSource, wallet.userRepository).fetchCardInformation(false, false, false).last() }
        assertEquals("PHYSICAL", (card as Result.Success).data.cardType)
        assertEquals("ACTIVE", wallet.onDevice { wallet.userRepository.getState().physicalCardStatus })
        wallet.auth.reset()
    }
}
