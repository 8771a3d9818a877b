/*
 * Serves the login screen. It keeps the user's chosen country, builds the screen's labels from the
 * string repository, and turns the remote login stream into LoginResult values. A chosen country
 * goes to two places: the shared CountryUtils.selectedCountry state and the stored preference.
 * getDefaultCountry reads only the stored preference. The class keeps no state of its own beyond
 * its three injected collaborators.
 */
package com.oblavan.onboarding.login.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository
import com.oblavan.onboarding.login.models.ErrorResponseModel
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResponse
import com.oblavan.onboarding.login.models.LoginResult
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class LoginUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val onboardingRemoteDataRepository: OnboardingRemoteDataRepository,
    private val appPreferencesStorageContract: AppPreferencesStorageContract
) : LoginUseCase {

    /**
     * Returns the previously selected country, or an empty default when none is saved
     */
    override fun getDefaultCountry(): CountryDataPreferenceV2 {
        // The elvis fallback means callers never get null. When nothing is saved they get a
        // default-constructed preference, whose field values come from that class's constructor
        // defaults.
        return appPreferencesStorageContract.getCountryPreference()
            ?: CountryDataPreferenceV2()
    }

    /**
     * Returns the username tooltip text for the given country
     */
    override fun getCountrySpecificToolTipText(countryIso: String): String {
        // The key is always "usernameTooltipText". Only the country ISO code varies, so which text
        // comes back depends on how the repository resolves that key for the code.
        return stringRepository.getStringResource("usernameTooltipText", countryIso)
    }

    /**
     * After the country is selected, the data corresponding to that country will be stored in
     * application preference and selectedCountry state variable
     */
    override fun setDefaultCountry(data: CountryDataItem) {
        // Only these seven fields are copied from the item into the preference. Anything else
        // CountryDataItem carries is neither stored nor published.
        CountryDataPreferenceV2(
            countryId = data.countryId,
            isoCode = data.isoCode,
            countryDisplayName = data.countryDisplayName,
            usernameTooltipText = data.usernameTooltipText,
            termsUrl = data.termsUrl,
            privacyUrl = data.privacyUrl,
            creditUrl = data.creditUrl
        ).apply {
            // The shared state and the stored preference get the same instance. This keeps screens
            // that observe selectedCountry in step with what later calls to getDefaultCountry
            // return.
            CountryUtils.selectedCountry.value = this
            appPreferencesStorageContract.saveCountryPreference(this)
        }
    }

    /**
     * The status is always Success, and every label is looked up again on each call. brand is used
     * only to fill the migration card label. For example, with brand "Acme", a label "Sign in with
     * #BRAND_NAME" becomes "Sign in with Acme", and every occurrence of the placeholder is
     * replaced.
     */
    override fun getLoginScreenContent(brand: String): LoginScreenDataModel {
        // userNotExistContent is built from fixed literals rather than repository lookups. Its
        // text therefore does not change with the country or the string resources the other labels
        // use.
        return LoginScreenDataModel(
            status = DataStatus.Success,
            userLoginLabel = stringRepository.getStringResource("loginUserLoginLabel"),
            facebookLoginLabel = stringRepository.getStringResource("loginFacebookLoginLabel"),
            registerConsultantLabel = stringRepository.getStringResource("loginRegisterConsultantText"),
            loginWelcomeMessageText = stringRepository.getStringResource("loginLoginWelcomeTextMessage"),
            loginWelcomeBoldText = stringRepository.getStringResource("loginLoginWelcomeTextBold"),
            countrySelectionPlaceholderText = stringRepository.getStringResource("loginCountrySelectionPlaceholderText"),
            countryValidationError = stringRepository.getStringResource("loginCountryValidationError"),
            usernameSectionLabel = stringRepository.getStringResource("loginUsernameSectionLabel"),
            usernamePlaceholderText = stringRepository.getStringResource("loginUsernamePlaceholderText"),
            usernameValidationError = stringRepository.getStringResource("loginUsernameValidationError"),
            passwordSectionLabel = stringRepository.getStringResource("loginPasswordSectionLabel"),
            passwordPlaceholderText = stringRepository.getStringResource("loginPasswordPlaceholderText"),
            passwordValidationError = stringRepository.getStringResource("loginPasswordValidationError"),
            forgotPasswordLabel = stringRepository.getStringResource("loginForgotPasswordLabel"),
            loginButtonLabel = stringRepository.getStringResource("loginButtonLabel"),
            accountBlockedErrorContent = LoginScreenDataModel.AccountBlockedErrorContent(
                errorTitle = stringRepository.getStringResource("loginAccountBlockedErrorTitle"),
                errorMessage = stringRepository.getStringResource("loginAccountBlockedErrorMessage"),
                ctaLabel = stringRepository.getStringResource("loginAccountBlockedErrorCtaLabel")
            ),
            userNotExistContent = LoginScreenDataModel.UserNotExistContent(
                errorTitle = "El aplicativo no está disponible para tu país",
                errorMessage = "Entra en nuestro portal web y en la opción país elige “Puerto Rico y Estados Unidos”",
                ctaLabel = "Ir a portal.example"
            ),
            loginMigrationCardButtonLabel = stringRepository.getStringResource("loginMigrationCardButtonLabel")
                .replace("#BRAND_NAME", brand),
            loginMigrationBottomSheetTitle = stringRepository.getStringResource("loginMigrationBottomSheetTitle"),
            loginMigrationBottomSheetButtonLabel = stringRepository.getStringResource("loginMigrationBottomSheetButtonLabel"),
            loginMigrationBottomSheetSecondaryButtonLabel = stringRepository.getStringResource("loginMigrationBottomSheetSecondaryButtonLabel"),
            loginMigrationErrorMessage = stringRepository.getStringResource("loginMigrationErrorMessage"),
            loginFailedErrorMessage = stringRepository.getStringResource("loginFailedErrorMessage"),
            loginMigrationDividerLabel = stringRepository.getStringResource("loginMigrationDividerLabel")
        )
    }

    override suspend fun login(loginRequest: LoginRequest): Flow<LoginResult> {
        // transform lets each upstream resource emit zero or one LoginResult. Collection,
        // cancellation and error behaviour come from the repository's flow.
        return onboardingRemoteDataRepository.login(loginRequest).transform {
            // Any status other than SUCCESS or ERROR emits nothing. The returned flow therefore
            // carries only final success or error results, never intermediate states.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success resource must carry a non-null LoginResponse in data. The cast is
                    // unchecked, so a null or different value throws ClassCastException inside the
                    // flow.
                    emit(
                        LoginResult(
                            status = DataStatus.Success,
                            successResponseModel = it.data as LoginResponse
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    // The error is rebuilt as the screen's ErrorResponseModel. When the error
                    // itself or one of its fields is null, the value passed on comes from
                    // getValueOrZero for the code and getValueOrEmpty for the message.
                    emit(
                        LoginResult(
                            status = DataStatus.Error,
                            errorResponseModel = ErrorResponseModel(
                                errorCode = it.error?.errorCode.getValueOrZero(),
                                message = it.error?.message.getValueOrEmpty()
                            )
                        )
                    )
                }

                else -> Unit
            }
        }
    }
}
