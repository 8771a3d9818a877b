package biz.eltara.consultoras.yiro.domain.usecase.password

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.Registration
import biz.eltara.consultoras.yiro.data.repository.BiometricValidateRepository
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchCaptureTokenUseCase
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateBiometricUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.SavePoliticExposedUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateIsPepUseCase
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.network.response.BiometricValidateResponse
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registering, last step: her captured identity is validated (the decision the password screen waits for), then the
 * password she chooses with the account terms creates her wallet user, who can log in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationPasswordTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun validatedIdentityAndPasswordCreateTheAccount() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        val wallet = reg.wallet
        reg.saveContactData()
        reg.passOtp()
        assertEquals("ACCEPT", validateIdentity(reg))

        AddPasswordTermUseCase(reg.password).add(Catalog("TERM3", "Acepto el contrato de la cuenta"))
        assertEquals(Result.Success(true), wallet.onDevice { SavePasswordUseCase(reg.onboarding).save("135790").last() })
        val userId = wallet.onDevice { wallet.userRepository.getState().userId }
        wallet.onDevice { wallet.userDataSource.validateCredentials(ValidateCredentialsRequest(userId, wallet.encrypt.encryptData("135790"))) }
        wallet.auth.reset()
    }

    /**
     * Going back from the phone code and on again starts a second onboarding: her identity is refused while no
     * onboarding of her phone passed the code, and validated once the second one passed it.
     */
    @Test
    fun identityNeedsAnOnboardingWhoseCodePassed() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        reg.saveContactData()
        assertEquals("REJECT", validateIdentity(reg))
        reg.saveContactData()
        reg.passOtp()
        assertEquals("ACCEPT", validateIdentity(reg))
        reg.wallet.auth.reset()
    }

    /** Answers the PEP question, captures her identity and returns the decision on it. */
    private fun validateIdentity(reg: Registration): String? {
        val wallet = reg.wallet
        UpdateIsPepUseCase(reg.pep).update(false)
        wallet.onDevice { SavePoliticExposedUseCase(reg.onboarding).save().last() }
        wallet.onDevice { FetchCaptureTokenUseCase(reg.capture).fetch().last() }
        val biometrics = BiometricValidateRepository(wallet.onboardingDataSource, reg.onboarding, reg.capture, wallet.aes, reg.validate)
        val decision = wallet.onDevice { FetchValidateBiometricUseCase(biometrics).validate().last() }
        return (decision as Result.Success<BiometricValidateResponse>).data.decision
    }
}
