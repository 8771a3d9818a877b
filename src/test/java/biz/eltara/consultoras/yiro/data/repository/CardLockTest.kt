/*
 * Logs into the wallet, then locks and unlocks the card, passing a temporary-lock OTP before each
 * blockCard call. After each change it reads the card information back to check blockType.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card settings: after the lock OTP the card is locked for a while (it shows the preventive block) and unlocked again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLockTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun lockAndUnlockAfterOtp() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        val configuration = ConfigurationCardRepository(wallet.cardsDataSource, wallet.userRepository)
        val card = CardInformationRepository(wallet.cardsDataSource, wallet.userRepository)
        // The OTP has to be passed before blockCard, as it is again before the unlock.
        wallet.passOtp(OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD)
        assertEquals(Result.Success(Unit), wallet.onDevice { configuration.blockCard(BlockCardReasons.PREVENTIVE_BLOCK).last() })
        val locked = wallet.onDevice { card.fetchCardInformation(false, false, false).last() } as Result.Success
        // The preventive block shows on the card as blockType code "PB".
        assertEquals("PB", locked.data.blockType?.code)
        wallet.passOtp(OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD)
        assertEquals(Result.Success(Unit), wallet.onDevice { configuration.blockCard(BlockCardReasons.UNBLOCK_PREVENTIVE).last() })
        // After the unblock the card reports no blockType at all.
        assertEquals(null, (wallet.onDevice { card.fetchCardInformation(false, false, false).last() } as Result.Success).data.blockType)
        // Resets auth's session at the end. A failed assertion above skips this reset.
        wallet.auth.reset()
    }
}
