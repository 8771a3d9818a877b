package biz.eltara.consultoras.yiro

import android.content.Context
import backend.StubBackend
import biz.eltara.consultoras.yiro.data.repository.BiometricCaptureRepository
import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import biz.eltara.consultoras.yiro.data.repository.OccupationRepository
import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.data.repository.PasswordRepository
import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository
import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last

/**
 * The wallet's registration repositories joined as its DI joins them (one of each per activity), for the seed's
 * consultant without a wallet (CO 1020304050), with her onboarding status fetched as the splash does.
 */
class Registration(backend: StubBackend, context: Context) {
    val wallet = WalletStack(backend, context)
    private val ds = wallet.onboardingDataSource
    val validate = ValidateUserRepository(ds, DataSessionInitialization("CO", "1020304050"), wallet.userRepository)

    init {
        wallet.onDevice { wallet.auth.isTokenAvailable(); validate.fetchValidateUser().last() }
    }

    val consultant = ConsultantRepository(CoroutineScope(Dispatchers.IO), ds, validate)
    val occupation = OccupationRepository(ds, validate)
    val pep = PoliticExposedRepository(ds, validate)
    val password = PasswordRepository(ds, wallet.userDataSource, wallet.aes)
    val onboarding = OnboardingRepository(validate, consultant, wallet.otpRepository, occupation, pep, password, wallet.userRepository)
    val capture = BiometricCaptureRepository(ds, validate)

    /** Accepts the terms and saves her contact data as the consultant screen does. */
    fun saveContactData(): Result<Boolean> {
        wallet.onDevice { consultant.loadConsultantData() }
        consultant.addTerm(Catalog("TERM1", "Acepto los términos y condiciones"))
        return wallet.onDevice { onboarding.saveConsultant().last() }
    }

    /** Asks for the phone code and enters the one the stand-in sent. */
    fun passOtp(): Result<Boolean> {
        wallet.onDevice { onboarding.sendOtp().last() }
        val code = wallet.otp(wallet.onDevice { onboarding.getState().onboardingUid })
        return wallet.onDevice { onboarding.validateOtp(code).last() }
    }
}
