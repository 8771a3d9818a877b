/*
 * Backs the login screen by turning each LoginIntent into Compose state flags, emitted view states
 * or navigation effects. Manual login validates the three fields and launches the submit handler
 * only when none is empty. The migration path reads a device id row from a content provider into
 * deviceId, launches the remote config collector, and decryptStoredText later turns that value and
 * migrationConfigModel into credentials for the same submit handler. loginDataModel is filled by
 * FetchLoginScreenData and later supplies the migration bottom sheet texts, so that intent has to
 * come first.
 */
package com.oblavan.onboarding.login.viewModels

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.getPackageVersionName
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.utils.security.MigrationConfigModel
import com.oblavan.core.utils.splitAtIndex
import com.oblavan.onboarding.login.domain.usecase.LoginUseCase
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect
import com.oblavan.onboarding.login.intents.LoginViewState
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import secret.InitialLoadingState
import secret.LoginDataStateUpdater
import secret.LoginMigrationRetryAction
import secret.LoginRemoteConfigCollector
import secret.LoginSubmitHandler
import secret.OpenExternalLinkLambda
import secret.OpenHomeScreenEffect
import secret.ForgotPasswordNavLambda
import secret.ForgotPasswordNavLambda2
import secret.SomosWebBrowserAction
import secret.WebViewNavEffectFactory

/**
 * Hilt supplies every constructor argument; the internal ones stay reachable from the handler and
 * lambda types launched or sent below, which receive this instance.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val useCase: LoginUseCase,
    internal val accessTokenStorage: AccessTokenStorageContract,
    internal val accessTokenExpirationStorage: AccessTokenExpirationTimeStorageContract,
    internal val analytics: AnalyticsWrapper,
    internal val consultoraUtils: ConsultoraUtils,
    @Named("splashToLogin") private val splashToLoginTrace: Trace,
    internal val refreshTokenStorage: RefreshTokenStorageContract,
    internal val loginCredsStorage: LoginCredsStorageContract,
    internal val remoteConfig: RemoteConfig,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    private val jwtDataContract: JWTDataContract
) : BaseViewModel<
        LoginIntent,
        LoginViewState,
        LoginNavEffect>() {

    /**
     * Each MutableState below is read by the UI, so writing its value recomposes the screen.
     */
    val showBottomSheet = mutableStateOf(false)
    val showCompleteRegistrationBottomSheet = mutableStateOf(false)
    val showLoader = mutableStateOf(false)
    val allowFacebookLogin = mutableStateOf(false)
    val countrySelectionErrorVisibility = mutableStateOf(false)
    /**
     * Each error message field pairs with the visibility flag above it; setLoginErrorMessage and
     * the LoginUser branch always write both together.
     */
    val countrySelectionErrorMessage = mutableStateOf("")
    val usernameErrorVisibility = mutableStateOf(false)
    val usernameErrorMessage = mutableStateOf("")
    val passwordErrorVisibility = mutableStateOf(false)
    val passwordErrorMessage = mutableStateOf("")
    val showAccountBlocked = mutableStateOf(false)
    val showNoInternet = mutableStateOf(false)
    val showGenericError = mutableStateOf(false)
    /**
     * Resolved once at construction from the use case's default country; an absent display name
     * becomes an empty string.
     */
    val defaultCountry = mutableStateOf(useCase.getDefaultCountry().countryDisplayName.getValueOrEmpty())
    /**
     * Decryption keys and algorithms; while it stays null, decryptStoredText decrypts nothing and
     * shows no error.
     */
    internal var migrationConfigModel: MigrationConfigModel? = null
    val displayAutoLogin = mutableStateOf(false)
    /**
     * Empty means no migrated value, and decryptStoredText then does nothing.
     */
    internal var deviceId: String = ""
    var loginDataModel: LoginScreenDataModel = LoginScreenDataModel()

    /**
     * The screen starts UnInitialized until FetchLoginScreenData or emitLoading emits a state.
     */
    override fun createInitialState(): LoginViewState {
        return LoginViewState(LoginViewStates.UnInitialized)
    }

    /**
     * Each branch runs synchronously on the caller; only login submission and remote config
     * collection are launched in viewModelScope.
     */
    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.FetchLoginScreenData -> {
                // Content is picked by the brand of the installed companion app, which is empty
                // when none is found.
                loginDataModel = useCase.getLoginScreenContent(
                    intent.context.resolveBrandName(),
                )
                // The username saved by earlier logins is copied over the fetched content so the
                // field can be prefilled; a missing name becomes empty.
                loginDataModel = loginDataModel.copy(existingUsername = loginCredsStorage.getUserName().getValueOrEmpty())
                analytics.trackScreenView("LoginScreen")
                //This is to indicate splash to login trace completed
                splashToLoginTrace.appendAttributes(consultoraUtils, deviceDetailsUseCase)
                splashToLoginTrace.stop()
                // The state is emitted last, after loginDataModel holds both the content and the
                // saved username.
                val finalData = secret.LoginDataStateUpdater(loginDataModel)
                emitViewState(finalData)
            }

            is LoginIntent.FetchMigrationData -> {
                // Any exception while querying, reading or launching lands in the catch, which
                // hides the auto login option.
                try {
                    val resolver = intent.context.contentResolver
                    val uri = Uri.parse("content://com.example.consultoras.provider.MigrationData")

                    // A null cursor skips the read entirely, but the collector below is still
                    // launched.
                    resolver.query(uri, null, null, null, null)?.let {
                        if (it.moveToFirst()) {
                            it.moveToFirst()
                            // Walks every row; only a row whose key equals deviceId, ignoring
                            // case, is kept, and a later such row overwrites an earlier one.
                            while (!it.isAfterLast) {
                                val keyIndex = it.getColumnIndex("key")
                                val value = it.getColumnIndex("value")

                                // getColumnIndex returns -1 for a missing column, so rows from a
                                // cursor without key and value columns are skipped.
                                if (keyIndex >= 0 && value >= 0) {
                                    val keyName = it.getString(keyIndex)
                                    val keyValue = it.getString(value)
                                    when {
                                        keyName.equals("deviceId", ignoreCase = true) -> {
                                            deviceId = keyValue
                                        }

                                        else -> {
                                        }
                                    }
                                }
                                it.moveToNext()
                            }
                        }
                        // The cursor is closed inside let, so it is closed only when the query
                        // returned one.
                        it.close()
                    }

                    // Launched after the rows are read, so deviceId already holds the migrated
                    // value when the collector starts.
                    viewModelScope.launch(
                        block = secret.LoginRemoteConfigCollector(this@LoginViewModel)
                    )

                } catch (e: Exception) {
                    displayAutoLogin.value = false
                }
            }

            is LoginIntent.NavigateToHomeScreen -> {
                sendNavEffect(
                    OpenHomeScreenEffect
                )
            }

            is LoginIntent.NavigateToChromeCustomTab -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login",
                    "ser consultora"
                )
                // An unknown country or one without an ISO code yields an empty isoCode, which is
                // passed on unchanged.
                val isoCode =
                    CountryUtils.getSpecificCountryData(intent.country).isoCode.getValueOrEmpty()
                sendNavEffect(
                    OpenExternalLinkLambda(
                        intent,
                        isoCode
                    )
                )
            }

            is LoginIntent.NavigateToForgotPassword -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login",
                    "olvide contrasena"
                )
                sendNavEffect(secret.ForgotPasswordNavLambda(intent))
            }

            is LoginIntent.OpenBottomSheet -> {
                showBottomSheet.value = true
                // Opening the sheet clears all three field errors left from an earlier attempt.
                setLoginErrorMessage(message = "", visible = false)
            }

            is LoginIntent.LoginUser -> {
                // Errors from the previous attempt are cleared before the new check.
                setLoginErrorMessage(message = "", visible = false)
                // Each key is a distinct state object, so the map always holds three entries, each
                // true when its field is empty.
                val errorStates = mapOf(
                    countrySelectionErrorVisibility to intent.country.isEmpty(),
                    usernameErrorVisibility to intent.userName.isEmpty(),
                    passwordErrorVisibility to intent.password.isEmpty()
                )
                errorStates.forEach { (state, value) ->
                    state.value = value
                }

                // A message is shown only for an empty field. For example, country Peru, empty
                // username and password x leave only the username error visible, with the
                // content's username message.
                countrySelectionErrorMessage.value = when {
                    errorStates[countrySelectionErrorVisibility] == true -> {
                        intent.content.countryValidationError
                    }

                    else -> {
                        ""
                    }
                }

                usernameErrorMessage.value = when {
                    errorStates[usernameErrorVisibility] == true -> {
                        intent.content.usernameValidationError
                    }

                    else -> {
                        ""
                    }
                }

                passwordErrorMessage.value = when {
                    errorStates[passwordErrorVisibility] == true -> {
                        intent.content.passwordValidationError
                    }

                    else -> {
                        ""
                    }
                }

                // True as soon as any field is empty, which stops the call below.
                val isCallNeeded = errorStates.any {
                    it.value
                }

                if (isCallNeeded) {
                    return
                }

                // Submission runs asynchronously; false marks a manual login, while
                // decryptStoredText passes true for the migrated one.
                viewModelScope.launch(
                    block = secret.LoginSubmitHandler(intent, this@LoginViewModel, false)
                )
            }

            is LoginIntent.NavigateToForgotPasswordAfterAccountBlocked -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login",
                    "reestablecer contrasena"
                )
                // The blocked account notice is hidden before navigating, so it is not showing
                // when the user returns.
                showAccountBlocked.value = false
                sendNavEffect(secret.ForgotPasswordNavLambda2(intent))
            }

            is LoginIntent.NavigateToWebView -> {
                sendNavEffect(secret.WebViewNavEffectFactory(intent))
            }

            is LoginIntent.OpenCompleteRegistrationBottomSheet -> {
                // The popup type bundle is sent with the event so analytics can tell which popup
                // was shown.
                val data = bundleOf("pop_up_type" to "terminar registro")
                analytics.trackAnalyticsEvent("view_popup", "", "login", "", data)
                showCompleteRegistrationBottomSheet.value = true
            }

            is LoginIntent.OpenCompleteRegistrationLink -> {
                val data = bundleOf("pop_up_type" to "terminar registro")
                // Uses the same popup type as the view event so the open and the click can be
                // matched.
                analytics.trackAnalyticsEvent("select_popup", "", "home", "continuar registro", data)
                sendNavEffect(secret.SomosWebBrowserAction(this@LoginViewModel))
            }

            // Nothing in the app counts login attempts, so the check on resume changes nothing.
            is LoginIntent.CheckExceededLoginAttempts -> Unit

            is LoginIntent.OpenMigrationBottomSheet -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login",
                    "quick login :: ingresar"
                )
                // The #BRAND_NAME placeholder is replaced with the installed brand, or with an
                // empty string when none is installed; a missing title becomes empty first.
                val title = loginDataModel.loginMigrationBottomSheetTitle.getValueOrEmpty()
                    .replace("#BRAND_NAME", intent.context.resolveBrandName())

                val bsTitle = title
                val bsPrimaryActionLabel = loginDataModel.loginMigrationBottomSheetButtonLabel.getValueOrEmpty()
                val bsDrawable = R.drawable.ic_login
                // The primary button runs this retry action with the intent and this instance.
                val bsOnPrimaryActionCallback = secret.LoginMigrationRetryAction(intent, this@LoginViewModel)
                val bsSecondaryActionLabel = loginDataModel.loginMigrationBottomSheetSecondaryButtonLabel.getValueOrEmpty()
                // The secondary button only shows a text snackbar with the migration error message
                // from loginDataModel.
                val bsOnSecondaryActionCallback = { SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.TEXT_SNACK_BAR, loginDataModel.loginMigrationErrorMessage.getValueOrEmpty())) }

                // The sheet is published through a shared manager rather than this view model's
                // own state flags.
                BottomSheetManager.publishBottomSheet(
                    makeBottomSheetVisible = true,
                    bottomSheetData = BottomSheetData(
                        bottomSheetTitle = bsTitle,
                        bottomSheetButtonLabel = bsPrimaryActionLabel,
                        bottomSheetImage = bsDrawable,
                        onClick = bsOnPrimaryActionCallback,
                        bottomSheetSecondaryButtonLabel = bsSecondaryActionLabel,
                        onSecondaryCTAClick = bsOnSecondaryActionCallback
                    )
                )
            }
        }
    }

    /**
     * Applies the same visibility and message to the country, username and password errors.
     * */
    internal fun setLoginErrorMessage(message: String, visible: Boolean) {
        // Applies one visibility and one message to all three field errors, pairing each flag with
        // its message.
        countrySelectionErrorVisibility.value = visible
        countrySelectionErrorMessage.value = message

        usernameErrorVisibility.value = visible
        usernameErrorMessage.value = message

        passwordErrorVisibility.value = visible
        passwordErrorMessage.value = message
    }

    /**
     * Sets the loader flag that the UI reads.
     */
    internal fun progressLoader(show: Boolean) {
        showLoader.value = show
    }

    /**
     * Splits the migrated device id into its encrypted parts, decrypts them with the
     * migration configuration and logs the user in with the recovered credentials.
     * */
    internal fun decryptStoredText() {
        // Decrypts nothing unless both deviceId and migrationConfigModel are set.
        val contract = jwtDataContract
        if (deviceId.isNotEmpty()) {
            val storedText = deviceId
            // The value is cut from the right at its last three dots: the last segment is split
            // off, then the password length, then the username length, leaving the three
            // ciphertexts joined. If splitAtIndex(i) yields the text before i and the text from i
            // on, "aaaaabbbccc.5.3.T" gives username cipher "aaaaa", password cipher "bbb" and
            // country cipher "ccc".
            val outerSplit = storedText.splitAtIndex(storedText.lastIndexOf("."))
            val outerTail = outerSplit.second.substring(outerSplit.second.indexOf(".") + 1)
            val middleSplit = outerSplit.first.splitAtIndex(outerSplit.first.lastIndexOf("."))
            val secondLengthText = middleSplit.second.substring(middleSplit.second.indexOf(".") + 1)
            val innerSplit = middleSplit.first.splitAtIndex(middleSplit.first.lastIndexOf("."))
            val firstLengthText = innerSplit.second.substring(innerSplit.second.indexOf(".") + 1)
            // The username length is counted from the start of the joined ciphertext, and the
            // password length from the start of what remains.
            val userNameSplit = innerSplit.first.splitAtIndex(firstLengthText.toInt())
            val encryptedUserName = userNameSplit.first
            val passwordSplit = userNameSplit.second.splitAtIndex(secondLengthText.toInt())
            val encryptedPassword = passwordSplit.first
            val encryptedCountryCode = passwordSplit.second
            val configModel = migrationConfigModel
            if (configModel != null) {
                val globalKey = configModel.globalKey
                val globalAlgorithm = configModel.globalAlgorithm
                try {
                    // The country code is decrypted with the global key first, because it selects
                    // the per country key used for the credentials.
                    val countryCode =
                        contract.decryptWithCustomKeyAndAlgorithm(globalKey, globalAlgorithm, encryptedCountryCode)
                    // A country code without a matching entry ends the method without logging in
                    // or showing an error.
                    val config = configModel.migrationConfig[countryCode]
                    if (config != null) {
                        val key = config.key
                        val algorithm = config.algorithm
                        val userName = contract.decryptWithCustomKeyAndAlgorithm(key, algorithm, encryptedUserName)
                        val password = contract.decryptWithCustomKeyAndAlgorithm(key, algorithm, encryptedPassword)
                        // Content built here only sets the user-not-exist texts; the other fields
                        // keep the model's defaults.
                        val content = LoginScreenDataModel(
                            userNotExistContent = LoginScreenDataModel.UserNotExistContent(
                                "El aplicativo no est\u00e1 disponible para tu pa\u00eds",
                                "Entra en nuestro portal web y en la opci\u00f3n pa\u00eds elige \u201cPuerto Rico y Estados Unidos\u201d",
                                "Ir a portal.example"
                            )
                        )
                        // The decrypted ISO code is turned back into a display name because
                        // LoginUser takes the country as shown on screen.
                        val countryDisplayName =
                            CountryUtils.getSpecificCountryDataFromISO(countryCode).countryDisplayName
                        val user = LoginIntent.LoginUser(content, countryDisplayName, userName, password)
                        // Submission is launched with true, which marks a login from migrated
                        // credentials.
                        viewModelScope.launch(
                            block = secret.LoginSubmitHandler(user, this@LoginViewModel, true)
                        )
                    }
                } catch (e: Exception) {
                    // A failure from any of the three decryptions, or from building the login,
                    // shows the global login failed message as an error snackbar.
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            SnackBarType.ERROR_SNACK_BAR,
                            remoteAppContent.global.loginFailedErrorMessage.getValueOrEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits the initial loading state.
     */
    fun emitLoading() {
        val finalData = secret.InitialLoadingState
        emitViewState(finalData)
    }

    companion object {

        /** Returns the brand of the installed companion app, or an empty string when none is installed. */
        fun Context.resolveBrandName(): String {
            // A brand counts as installed when a version name is found for its regular or its
            // stage package.
            val isLebelInstalled =
                getPackageVersionName("com.example.consultoras.brandone", packageManager) != null || getPackageVersionName(
                    "com.example.consultoras.brandone.stage", packageManager
                ) != null
            val isESIKAInstalled =
                getPackageVersionName("com.example.consultoras.brandtwo", packageManager) != null || getPackageVersionName(
                    "com.example.consultoras.brandtwo.stage", packageManager
                ) != null
            // When both brands are installed, the first brand wins.
            return when {
                isLebelInstalled -> CommonUtils.LBEL
                isESIKAInstalled -> CommonUtils.ESIKA
                else -> ""
            }
        }
    }


    /**Fetches the tooltip text for the country whose display name matches [country] */
    fun getCountrySpecificToolTipText(
        country: MutableState<String>,
    ): MutableState<String> {
        // Matches on the display name, not the ISO code; with no match, an empty ISO code is
        // passed to the use case.
        val countryData =
            CountryUtils.countryDataList.firstOrNull { it.countryDisplayName == country.value }
        // A new state object is returned on every call, so later changes to country do not update
        // it.
        return mutableStateOf(useCase.getCountrySpecificToolTipText(countryData?.isoCode.getValueOrEmpty()))
    }
}
