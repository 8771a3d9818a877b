/*
 * Reveals the virtual card of a logged-in user. FetchDecryptedCardInformationUseCase takes the
 * card data from FetchCardInformationUseCase and passes its encrypted fields through
 * DecryptDataUseCase, which holds the wallet's aes object. The SEE_CARD_NUMBER OTP is passed
 * before the fetch, and the decrypted result is compared as one value.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase
import biz.eltara.consultoras.yiro.model.DecryptedCardInformation
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.CardType
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Revealing the card on the wallet's home: after the card-number OTP its number, expiry and CVV arrive AES-encrypted and read back in plain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRevealTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun cardDataAfterOtp() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        // Nesting order matters: the inner use case fetches the card through
        // CardInformationRepository, and only the decrypt use case gets wallet.aes to turn the
        // fields into DecryptedCardInformation.
        val reveal = FetchDecryptedCardInformationUseCase(
            FetchCardInformationUseCase(CardInformationRepository(wallet.cardsDataSource, wallet.userRepository)), DecryptDataUseCase(wallet.aes))
        // The OTP for this process must pass before the card data is asked for.
        wallet.passOtp(OtpProcessCode.SEE_CARD_NUMBER)
        // The expiry as MMYY: the card's back adds the slash (formatDateAddSlash).
        assertEquals(Result.Success(DecryptedCardInformation("ANA QUISPE", "4551038200171045", "0829", "731")),
            wallet.onDevice { reveal.fetch(CardType.VIRTUAL).last() })
        wallet.auth.reset()
    }
}
