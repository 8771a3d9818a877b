/*
 * Takes a CO consultant from accepting her pending terms to a changed password, using the view
 * models directly against the backend. It logs in, stores her country preference, and drives
 * TermsAndConditionsViewModel through these steps: fetch, check every term, save, ask for the
 * reset. The reset effect's country then feeds ConfirmPasswordViewModel, whose change must lead to
 * the home. Finally, a direct login call with the new password must succeed. Each step waits with
 * idleUntil for the previous step's state, so the order cannot be changed.
 */
package com.oblavan.home.termsandconditions

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.idleUntil
import backend.nextNavEffect
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.NavEffect
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContractImpl
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel
import com.oblavan.onboarding.data.network.OnboardingApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Right after login: once the pending terms are accepted, a sheet suggests a new password; "Sí, restablecer"
 * opens the new-password step (from the terms), which changes it and goes on to the home; the new one logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordAfterTermsTest : BackendTest() {
    /**
     * Real resources resolve through getString. getStringResource returns its key unchanged, so
     * any country-specific text appears as its key.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }

    @Test
    fun acceptedTermsLeadToChoosingANewPassword() = runBlocking {
        // Logs in with explicit credentials and the CO country; the returned consultant is shared
        // by both view models.
        val consultora = logIn("1020304050", "Bogota2024", "CO")
        // What the login stores: the consultant's country.
        val preferences = AppPreferencesStorageContractImpl(context)
        // Stored before the terms use case is built, because it takes `preferences`, from which it
        // can read her country.
        val co = CountryUtils.getSpecificCountryDataFromISO("CO")
        preferences.saveCountryPreference(CountryDataPreferenceV2(co.countryId, co.isoCode, co.countryDisplayName))
        // The same preferences instance goes to both the use case and the view model.
        val terms = TermsAndConditionsViewModel(TermsAndConditionsUseCaseImpl(strings,
            HomeDataRepositoryImpl(context, HomeRemoteDataSource(retrofit.create(HomeApiService::class.java), Dispatchers.IO)),
            consultora, preferences), preferences)

        terms.performAction(TermsAndConditionsIntent.FetchTermsAndConditionsScreenData)
        idleUntil { terms.currentState.termsAndConditionsViewState is TermsAndConditionsViewStates.LoadedData }
        // This cast relies on idleUntil having seen LoadedData; any other state would throw here.
        val loaded = terms.currentState.termsAndConditionsViewState as TermsAndConditionsViewStates.LoadedData
        // Checks each listed term by its group. A null list toggles nothing.
        loaded.data.legalTermsList.orEmpty().forEach { terms.performAction(TermsAndConditionsIntent.ToggleCheckTerm(true, it.legalTerm.group)) }
        // Sends the acceptance only after every term is checked; the password sheet follows it.
        terms.performAction(TermsAndConditionsIntent.UpdateTermsAndConditionsFlag)
        idleUntil { terms.showBottomSheet.value }
        assertTrue(terms.showBottomSheet.value)

        // nextNavEffect returns the view model's next effect, and the cast fails if it is not the
        // reset screen.
        terms.performAction(TermsAndConditionsIntent.NavigateToResetPassword)
        val open = terms.nextNavEffect() as TermsAndConditionsNavEffect.OpenResetPasswordScreen
        // The effect carries the country's display name, as saved in the preference, not its ISO
        // code.
        assertEquals("Colombia", open.country)

        // choose_new_password_route/{country}/{userId}/terms_and_conditions_route/{token}, as the terms screen fills it.
        val confirm = ConfirmPasswordViewModel(
            ForgotPasswordUseCaseImpl(strings, ForgotPasswordRemoteDataRepository(context,
                ForgotPasswordRemoteDataSource(retrofit.create(ForgotPasswordApiService::class.java)))),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
        // Passes what the terms screen puts in the route: country, user code (empty if null),
        // token, and the route it came from.
        confirm.performAction(ConfirmPasswordIntent.FetchConfirmPasswordScreenData(open.country, consultora.userCode.orEmpty(), token,
            "terms_and_conditions_route"))
        // Waits until the screen data has loaded, because PerformPasswordChange needs that data
        // passed back in.
        idleUntil { confirm.currentState.confirmPasswordViewState is ConfirmPasswordViewStates.LoadedData }
        val screen = (confirm.currentState.confirmPasswordViewState as ConfirmPasswordViewStates.LoadedData).data
        // The new password is given twice, as the password and as its confirmation.
        confirm.performAction(ConfirmPasswordIntent.PerformPasswordChange(screen, "Nueva2025", "Nueva2025"))
        // Going on to the home is the effect that follows a successful change.
        assertEquals(ConfirmPasswordNavEffect.OpenHomeScreen, confirm.nextNavEffect())

        // A raw API call, bypassing both view models, so only the backend's stored password
        // decides the result.
        val login = retrofit.create(OnboardingApiService::class.java).login("password", "1020304050", "Nueva2025", "CO", null, null)
        assertEquals(200, login.code())
    }
}
