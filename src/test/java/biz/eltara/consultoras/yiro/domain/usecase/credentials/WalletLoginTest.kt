/*
 * Checks password validation and login against the backend through the wallet's own session
 * object. A WalletStack is built without logging in, and the test confirms a token exists. It
 * tries a wrong password for YU-1045 and then the right one, each encrypted with wallet.encrypt.
 * Only after the accepted check does it call LoginUseCase.login() and expect the session to be
 * logged in.
 */
package biz.eltara.consultoras.yiro.domain.usecase.credentials

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.LoginRepository
import biz.eltara.consultoras.yiro.data.repository.ValidateCredentialsRepository
import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.util.ERROR_WRONG_CREDENTIALS
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Logging in to the wallet through its own session (gettoken, JWE/JWS, the key exchange) and password-check classes
 * accepts the right password and refuses a wrong one; the password travels AES-encrypted under the agreed key, as
 * LoginViewModel sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletLoginTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun rightPasswordLogsInWrongOneIsRefused() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        val auth = wallet.auth
        val validate = RequestValidateCredentialsUseCase(LoginRepository(ValidateCredentialsRepository(wallet.userDataSource)))
        // The token must exist before any credentials are sent, even though no login has happened
        // yet.
        assertTrue(wallet.onDevice { auth.isTokenAvailable() })

        // If the wrong password were accepted, the cast to Result.Error would throw before the
        // code comparison.
        val refused = wallet.onDevice { validate.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("135792"))).last() }
        assertEquals(ERROR_WRONG_CREDENTIALS, (refused as Result.Error).exception.code)
        // A refused password leaves the session logged out.
        assertFalse(auth.session.value.isLogged)

        // The right password still passes after one refusal in the same session.
        val accepted = wallet.onDevice { validate.validateCredentials(ValidateCredentialsRequest("YU-1045", wallet.encrypt.encryptData("482915"))).last() }
        assertEquals(Result.Success(true), accepted)
        // isLogged is checked only after login(), not right after the accepted validation.
        wallet.onDevice { LoginUseCase(auth).login() }
        assertTrue(auth.session.value.isLogged)
        auth.reset()
    }
}
