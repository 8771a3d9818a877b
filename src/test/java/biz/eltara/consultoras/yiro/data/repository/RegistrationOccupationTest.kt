/*
 * Checks the occupation step of onboarding end to end. In the first test the Registration helper
 * saves contact data and passes the OTP; then the occupation fields are set and sent through
 * onboarding.saveOccupation(). A separate ValidateUserRepository then reloads the user, and a new
 * OccupationRepository reads the saved values from it. The second test assembles an
 * OnboardingRepository from the helper's parts, wiring only the occupation repository to an api
 * that always throws, and its flow must end in an error.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.Registration
import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.api.OnboardingApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registering, occupation: an employee's company is saved with her onboarding and comes back when she resumes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationOccupationTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun employeeCompanyIsKeptWithTheOnboarding() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        // Contact data and the OTP come first, and the occupation is saved onto the onboarding
        // they start.
        reg.saveContactData()
        reg.passOtp()
        // The company type is set below but is not among the values compared at the end.
        reg.occupation.saveOccupation("EMPLOYEE")
        reg.occupation.saveCompanyName("Textiles Andinos")
        reg.occupation.saveCompanyType("Privada")
        reg.occupation.saveCompanyPosition("Vendedora")
        assertEquals(Result.Success(true), reg.wallet.onDevice { reg.onboarding.saveOccupation().last() })

        // A second ValidateUserRepository over the wallet's onboarding data source plays the part
        // of a resumed session. The session initialization values are fixed test inputs.
        val resumed = ValidateUserRepository(reg.wallet.onboardingDataSource, DataSessionInitialization("CO", "1020304050"), reg.wallet.userRepository)
        val saved = reg.wallet.onDevice {
            resumed.fetchValidateUser().last()
            // Runs after fetchValidateUser() inside the same block, so the occupation is loaded
            // from the user data just fetched. first() takes one emission and stops collecting.
            OccupationRepository(reg.wallet.onboardingDataSource, resumed).apply { loadOccupationData() }.retrieveOccupation().first()
        }
        // Comparing lists puts all three fields in a single failure message.
        assertEquals(listOf("EMPLOYEE", "Textiles Andinos", "Vendedora"), listOf(saved.occupationCode, saved.companyName, saved.companyPosition))
        reg.wallet.auth.reset()
    }

    @Test
    fun occupationFailureWithoutMessageEndsInError() {
        val reg = Registration(backend, ApplicationProvider.getApplicationContext())
        // The onboarding api fails every call with an exception that has no message.
        val failing = Proxy.newProxyInstance(OnboardingApi::class.java.classLoader, arrayOf(OnboardingApi::class.java)) { _, _, _ ->
            throw IllegalStateException()
        } as OnboardingApi
        // The proxy answers every OnboardingApi method by throwing. IllegalStateException is
        // unchecked, so reflection rethrows it unchanged, with a null message. Only this
        // occupation repository uses that api; the other parts come from reg.
        val occupation = OccupationRepository(OnboardingDataSource(failing, reg.wallet.executor), reg.validate)
        val onboarding = OnboardingRepository(reg.validate, reg.consultant, reg.wallet.otpRepository, occupation, reg.pep, reg.password,
            reg.wallet.userRepository)
        occupation.saveOccupation("EMPLOYEE")
        // toList() keeps every emission, so a failure prints them all through results.toString().
        // An empty flow would make last() throw NoSuchElementException.
        val results = reg.wallet.onDevice { onboarding.saveOccupation().toList() }
        // If broken, the occupation screen stays on its loader with no error.
        assertTrue(results.toString(), results.last() is Result.Error)
        reg.wallet.auth.reset()
    }
}
