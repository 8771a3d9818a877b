/*
 * Blocks the physical card of YU-1077 for good and requests a virtual one in its place. The block
 * and replace use cases share the wallet's cards data source and user repository. The OTP is
 * passed once before blocking, and the user data is refreshed to read the card-solutions status.
 * After the request, the card id, the card type and the physical status are read back.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository
import biz.eltara.consultoras.yiro.data.repository.ConfigurationCardRepository
import biz.eltara.consultoras.yiro.data.repository.RequestVirtualCardRepository
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Blocking a lost physical card for good (Rosa's), after the lock OTP, and getting a new virtual card in its place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermanentBlockCardTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun lostCardIsReplacedByVirtualCard() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn("YU-1077")
        val block = FetchToggleBlockCardUseCase(ConfigurationCardRepository(wallet.cardsDataSource, wallet.userRepository))
        val replace = FetchRequestVirtualCardUseCase(RequestVirtualCardRepository(wallet.cardsDataSource, wallet.userRepository, wallet.aes))
        // The TEMPORAL_LOCK_UNLOCK_CARD process code is the one passed before this permanent block
        // with LOST_CARD.
        wallet.passOtp(OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD)
        assertEquals(Result.Success(Unit), wallet.onDevice { block.blockCard(BlockCardReasons.LOST_CARD).last() })
        // getNameUser() is collected first, so getState() holds freshly loaded user data when the
        // status code is compared as a string.
        assertEquals("41", wallet.onDevice { wallet.userRepository.getNameUser().last(); wallet.userRepository.getState().cardSolutionsStatus.code })
        // Only the result type is checked here, not the request's payload.
        assertEquals(Result.Success::class, wallet.onDevice { replace.request().last() }::class)
        val cardId = wallet.onDevice { wallet.userRepository.getCardId() }
        // After the replacement, the card id must differ from the old physical card's id.
        assertNotEquals("CRD-1077", cardId)
        val card = wallet.onDevice { CardInformationRepository(wallet.cardsDataSource, wallet.userRepository).fetchCardInformation(false, false, false).last() }
        assertEquals("VIRTUAL", (card as Result.Success).data.cardType)
        // Once the lost card is replaced, the physical card status reads NONE.
        assertEquals("NONE", wallet.onDevice { wallet.userRepository.getState().physicalCardStatus })
        wallet.auth.reset()
    }
}
