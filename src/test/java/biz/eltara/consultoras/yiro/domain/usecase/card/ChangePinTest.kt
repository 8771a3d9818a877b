/*
 * Changes the PIN of the physical card of user YU-1077 and checks the result directly in the
 * backend. After login and the CHANGE_PHY_CARD_PIN OTP, FetchChangePinUseCase sends the new PIN
 * through ChangePinRepository with the wallet's aes object. The test then fetches the backend's
 * JSON state over HTTP and reads the stored PIN.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.ChangePinRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing the PIN of Rosa's physical card after the PIN OTP: the stand-in keeps the new PIN (sent AES-encrypted). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePinTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun newPinAfterOtp() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn("YU-1077")
        wallet.passOtp(OtpProcessCode.CHANGE_PHY_CARD_PIN)
        val changePin = FetchChangePinUseCase(ChangePinRepository(wallet.cardsDataSource, wallet.userRepository, wallet.aes))
        assertEquals(Result.Success(true), wallet.onDevice { changePin.changePin("1357").last() })
        // A blocking HTTP read on the test thread. Gson parses the body into a JsonObject.
        val state = JsonParser.parseString(URL("${backend.url()}/_stub/state").readText()).asJsonObject
        // Index 1 of the users array is taken to be the logged-in user, so this check depends on
        // the order of users in the backend state.
        assertEquals("1357", state["wallet"].asJsonObject["users"].asJsonArray[1].asJsonObject["card"].asJsonObject["pin"].asString)
        wallet.auth.reset()
    }
}
