/*
 * Runs the profile screen by turning each ProfileIntent from the UI into a data load, an update
 * call, analytics events or a navigation effect. A fetch collects the refresh-data stream, copies
 * the payload into consultoraUtils, and then builds the profile arguments from those same fields
 * before it emits a LoadedData state. Each update intent shows the loader and waits for its use
 * case, which reports success only by setting a local flag. On success it forces a consultant-data
 * refresh and calls the intent's onSuccess, otherwise onError. The navigation intents
 * percent-encode the profile image URL before they hand a copy of the argument model to a nav
 * effect, and showLoaderProgressBar is the one spinner flag that every path writes.
 */
package com.oblavan.home.view.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.generateProfileImageName
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.interactions.refreshData.RefreshDataContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.util.updateConsultoraUtils
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepo
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.intents.ProfileNavEffect
import com.oblavan.home.view.profile.intents.ProfileViewState
import com.oblavan.home.view.profile.intents.ProfileViewStates
import com.oblavan.home.view.profile.model.MyProfileDataModel
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCase
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.UpdateProfileImageJob

/**
 * Hilt supplies all ten dependencies. The view state and the one-shot navigation effects go
 * through the BaseViewModel emitters, which are typed by the intent, state and effect classes
 * named here.
 */
@HiltViewModel
class MyProfileViewModel @Inject constructor(
    val consultoraUtils: ConsultoraUtils,
    val updateProfileDetailsUseCase: UpdateProfileDetailsUseCase,
    val updateEmailUseCase: UpdateEmailUseCase,
    val updatePhoneUseCase: UpdatePhoneUseCase,
    val buildConfigContract: BuildConfigContract,
    private val analyticsWrapper: AnalyticsWrapper,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
    private val refreshDataContract: RefreshDataContract,
    val accessTokenStorageContract: AccessTokenStorageContract,
    val refreshDataRepo: RefreshDataRepo
) : BaseViewModel<ProfileIntent, ProfileViewState, ProfileNavEffect>() {

    /**
     * The screen starts as UnInitialized and shows no profile until a FetchProfileScreenData
     * collection reaches SUCCESS.
     */
    override fun createInitialState() = ProfileViewState(ProfileViewStates.UnInitialized)

    /**
     * This flag is kept apart from the emitted view state, so the spinner can toggle without
     * replacing the ProfileViewState. It starts as true, so the loader is visible before the first
     * fetch answers.
     */
    val showLoaderProgressBar: MutableState<Boolean> = mutableStateOf(true)

    /**
     * This replaces the whole view state with InitialLoading and does not touch
     * showLoaderProgressBar.
     */
    fun emitLoading() = emitViewState { ProfileViewState(ProfileViewStates.InitialLoading(showLoader = true)) }

    /**
     * Some branches only log analytics or send an effect at once. The branches that call the
     * network launch in viewModelScope, so their work is cancelled when the view model is cleared.
     */
    override fun handleIntent(intent: ProfileIntent) {
        when (intent) {
            is ProfileIntent.FetchProfileScreenData -> {
                // The screen view is tracked on every fetch intent, not only on the first one.
                analyticsWrapper.trackScreenView("MyProfileScreen")
                viewModelScope.launch {
                    // Each fetch launches its own collector, which handles every status the
                    // repository emits until the flow completes or the scope is cancelled.
                    refreshDataRepo.getUserRefreshData().collect { response ->
                        when (response.status) {
                            // The loader is hidden first, and then the payload is copied into the
                            // shared consultant data.
                            Resource.Status.SUCCESS -> {
                                displayLoader(false)
                                // This must run before profileArguments(), because
                                // profileArguments() reads every field from consultoraUtils rather
                                // than from the response.
                                updateConsultoraUtils(consultoraUtils, response.data?.data)
                                // defaultModel is reassigned before it is emitted, so a later photo
                                // update (ProfileImageUpdateHandler) copies the shown profile.
                                defaultModel = defaultModel.copy(profileArgDataModel = profileArguments(), dataStatus = DataStatus.Success)
                                emitProfileContent(defaultModel)
                            }

                            // LOADING shows the spinner. Every other status, such as an error,
                            // only hides it and emits no state, so the previous profile stays on
                            // screen.
                            Resource.Status.LOADING -> displayLoader(true)

                            else -> displayLoader(false)
                        }
                    }
                }
            }

            is ProfileIntent.UpdateProfileData -> {
                // apply makes the intent's profileArgumentDataModel, type, onSuccess and onError
                // usable without a qualifier inside this block.
                intent.apply {
                    showLoaderProgressBar.value = true
                    viewModelScope.launch {
                        // Success is known only through the first callback, because the failure
                        // callback does nothing. The flag is read after the suspend call returns,
                        // so the use case must invoke the callback before it returns, or the
                        // result counts as an error.
                        var isUpdated = false
                        updateProfileDetailsUseCase.updateProfileDetailsResponse({ isUpdated = true }, {}, profileArgumentDataModel, type)
                        // The spinner is turned off before the refresh below, so the refresh
                        // itself runs without a visible loader.
                        displayLoader(false)
                        if (isUpdated) {
                            // With no arguments this resolves to the private suspend overload
                            // below, not to the imported two-argument helper. onSuccess runs only
                            // after the forced refresh returns.
                            updateConsultoraUtils()
                            onSuccess()
                        } else {
                            onError()
                        }
                    }
                }
            }

            is ProfileIntent.UpdateEmail -> {
                intent.apply {
                    showLoaderProgressBar.value = true
                    viewModelScope.launch {
                        var isUpdated = false
                        // The trailing empty lambda is a further callback that this screen
                        // ignores.
                        updateEmailUseCase.updateEmailResponse({ isUpdated = true }, {}, profileArgumentDataModel) {}
                        displayLoader(false)
                        if (isUpdated) {
                            updateConsultoraUtils()
                            onSuccess()
                        } else {
                            onError()
                        }
                    }
                    // This event is sent as soon as the coroutine is launched, so it is logged for
                    // the tap whatever the update's outcome.
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        text?.lowercase() + " correo"
                    )
                }
            }

            is ProfileIntent.UpdatePhone -> {
                intent.apply {
                    showLoaderProgressBar.value = true
                    viewModelScope.launch {
                        var isUpdated = false
                        updatePhoneUseCase.updatePhoneResponse({ isUpdated = true }, {}, profileArgumentDataModel)
                        displayLoader(false)
                        if (isUpdated) {
                            updateConsultoraUtils()
                            onSuccess()
                        } else {
                            onError()
                        }
                    }
                    // As with email, the phone event is logged at tap time, before the update
                    // result is known.
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        text?.lowercase() + " celular"
                    )
                }
            }

            is ProfileIntent.OpenUpdateEmailScreen -> {
                val encodedURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )

                // Only the copy carries the encoded URL, and the intent's own model keeps the raw
                // value.
                val profileEncodedArgumentDataModel =
                    intent.profileArgumentDataModel.copy(profileImageUrl = encodedURL)

                val type = intent.type

                // Type and action are logged together because the checks below branch on both.
                Logger.d { "OpenUpdateEmailScreen type: $type, action: ${intent.action}" }

                // The checks are independent ifs on distinct type strings, so at most one of them
                // matches. A password type is passed back through performAction as an
                // UpdatePassword intent, and it still navigates below.
                if (type == "Contraseña") performAction(ProfileIntent.UpdatePassword)
                if (type == "Correo") {
                    // Any action other than "Cambiar" is logged as the "agregar" label.
                    if (intent.action == "Cambiar") analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Cambiar".lowercase() + " correo"
                    ) else analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Agregar".lowercase() + " correo"
                    )
                }
                if (type == "Celular") {
                    // The same rule applies as for email: only "Cambiar" logs the change label,
                    // and any other action logs "agregar".
                    if (intent.action == "Cambiar") analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Cambiar".lowercase() + " celular"
                    ) else analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Agregar".lowercase() + " celular"
                    )
                }
                if (type == "Celular adicional") {
                    // For this type, any action other than "Cambiar" is logged as "verificar"
                    // instead of "agregar".
                    if (intent.action == "Cambiar") analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Cambiar".lowercase() + " celular adicional"
                    ) else analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Verificar".lowercase() + " celular adicional"
                    )
                }
                // The landline event ignores the action and always logs the change label.
                if (type == "Número fijo") {
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "perfil",
                        "Cambiar".lowercase() + " número fijo"
                    )
                }

                // Runs for every type, including ones none of the checks above match. The effect
                // carries the encoded copy plus the field type, which the edit screen switches on.
                sendNavEffect {
                    // The edit screen gets the encoded copy, so a URL with slashes or colons does
                    // not break the navigation argument.
                    ProfileNavEffect.NavigateEditEmail(
                        profileEncodedArgumentDataModel,
                        type
                    )
                }
            }

            is ProfileIntent.UpdateName -> {
                // One intent sends two events: the button tap, and then the confirmation pop-up
                // view.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "perfil",
                    "cambiar nombre"
                )
                // The empty strings fill the event slots that this pop-up does not use. The pop-up
                // label itself travels in the bundle under "pop_up_type".
                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup",
                    "",
                    "perfil",
                    "",
                    bundleOf(
                        Pair(
                            "pop_up_type",
                            "cambiar nombre :: confirmado"
                        )
                    )
                )
            }

            is ProfileIntent.UpdatePassword -> {
                // This branch also runs when the edit-screen path receives the password type.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "perfil",
                    "cambiar contraseña"
                )
            }

            is ProfileIntent.UpdateFixedPhone -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "perfil",
                    "cambiar numero fijo"
                )
            }

            is ProfileIntent.UpdateAdditionalPhone -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "perfil",
                    "cambiar celular adicional"
                )

                // An action other than "Cambiar" or "Verificar" leaves the label empty, but the
                // pop-up event below is still sent.
                var popUpType = ""

                if (intent.type == "Cambiar") {
                    popUpType = "cambiar celular :: confirmado"
                } else if (intent.type == "Verificar") {
                    popUpType = "verificar celular :: confirmado"
                }

                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup",
                    "",
                    "perfil",
                    "",
                    bundleOf(
                        Pair(
                            "pop_up_type",
                            popUpType
                        )
                    )
                )
            }

            is ProfileIntent.OpenConfermPhoneScreen -> {
                // The URL is encoded in the same way as on the edit-screen path, so the
                // confirm-phone screen receives an escaped image URL.
                val encodedURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )

                val profileEncodedArgumentDataModel =
                    intent.profileArgumentDataModel.copy(profileImageUrl = encodedURL)

                sendNavEffect {
                    ProfileNavEffect.NavigateToConfermPhoneScreen(
                        profileEncodedArgumentDataModel
                    )
                }
            }

            is ProfileIntent.OpenConfermEmailScreen -> {
                // The same encoding is applied before opening the confirm-email screen.
                val encodedURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )

                val profileEncodedArgumentDataModel =
                    intent.profileArgumentDataModel.copy(profileImageUrl = encodedURL)

                sendNavEffect {
                    ProfileNavEffect.NavigateToConfermEmailScreen(
                        profileEncodedArgumentDataModel
                    )
                }
            }

            is ProfileIntent.ChangedProfilePicture -> {
                val imageUri = intent.imageUri

                // This rejects both an empty URI and the literal text "null", which is what a null
                // value turns into when it is made a string. In either case nothing is shown or
                // uploaded.
                if (imageUri.isNotEmpty().and(imageUri != "null")) {
                    showLoaderProgressBar.value = true
                    // The image name is generated before the coroutine launches, from the
                    // consultant data as it stands now.
                    val profileImageName = consultoraUtils.generateProfileImageName()
                    // On success the job's handler shows the new picture and its snackbar at
                    // once; on failure the use case shows the error and the loader is hidden.
                    viewModelScope.launch {
                        // The job receives this view model itself, so it can reach the public
                        // dependencies and the loader state.
                        UpdateProfileImageJob(this@MyProfileViewModel, profileImageName, imageUri).run()
                    }
                }
            }

            is ProfileIntent.ShowAdditionalContact -> {
                // The button label is the lowercased title, so a title such as "Agregar número
                // fijo" is logged as "agregar número fijo".
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "perfil",
                    intent.title.lowercase()
                )

                // Only the two known titles get a pop-up label. Any other title sends the pop-up
                // event with an empty value.
                var popUpType = ""

                if (intent.title == "Agregar celular adicional") {
                    popUpType = "agregar celular :: confirmado"
                } else if (intent.title == "Agregar número fijo") {
                    popUpType = "agregar numero fijo :: confirmado"
                }

                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup",
                    "",
                    "perfil",
                    "",
                    bundleOf(
                        Pair(
                            "pop_up_type",
                            popUpType
                        )
                    )
                )
            }

            is ProfileIntent.OpenPrivacyPolicy -> {
                // If there is no stored country preference, or it has a null privacyUrl, the let
                // block below is skipped and nothing opens.
                val url = appPreferencesStorageContract.getCountryPreference()?.privacyUrl

                url?.let {
                    // An empty URL is also skipped, so OpenExternalLink is only ever sent a
                    // non-empty string.
                    if (url.isEmpty().not()) {
                        sendNavEffect {
                            ProfileNavEffect.OpenExternalLink(url)
                        }
                    }
                }
            }

            is ProfileIntent.SendLandlineChangedSuccessfullyAnalyticsEvent -> {
                Logger.d {
                    "SendLandlineChangedSuccessfullyAnalyticsEvent: $intent"
                }

                // A when on a Boolean covers both values, so popUpType is always one of the two
                // labels.
                val popUpType = when (intent.isUpdating) {
                    true -> "cambiar numero fijo :: confirmado"
                    false -> "agregar numero fijo :: confirmado"
                }

                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup",
                    "",
                    "perfil",
                    "",
                    bundleOf(
                        Pair(
                            "pop_up_type",
                            popUpType
                        )
                    )
                )
            }
        }
    }

    /**
     * This single setter is used by the fetch and update branches, so they all drive the same
     * Compose flag.
     */
    fun displayLoader(show: Boolean) {
        showLoaderProgressBar.value = show
    }

    /**
     * This wraps the given model in LoadedData as a whole new view state, so any earlier state is
     * replaced and not merged.
     */
    fun emitProfileContent(profileData: MyProfileDataModel) {
        emitViewState { ProfileViewState(ProfileViewStates.LoadedData(data = profileData)) }
    }

    /**
     * The profile fields of the refreshed consultant data, for the screen and its edit flows.
     */
    private fun profileArguments() = ProfileArgumentDataModel(
        name = consultoraUtils.consultantName.getValueOrEmpty(),
        nickname = consultoraUtils.nickName.getValueOrEmpty(),
        email = consultoraUtils.email.getValueOrEmpty(),
        pendingEmail = consultoraUtils.pendingEmail.getValueOrEmpty(),
        celular = consultoraUtils.phone.getValueOrEmpty(),
        pendingCelular = consultoraUtils.pendingCelular.getValueOrEmpty(),
        zoneCode = consultoraUtils.zoneCode.getValueOrEmpty(),
        countryISO = consultoraUtils.countryIso.getValueOrEmpty(),
        code = consultoraUtils.userCode.getValueOrEmpty(),
        zoneManager = consultoraUtils.zoneManager.getValueOrEmpty(),
        zoneManagerPhone = consultoraUtils.zoneManagerPhone.getValueOrEmpty(),
        otroTelefono = consultoraUtils.otherTelephone.getValueOrEmpty(),
        telefono = consultoraUtils.telephone.getValueOrEmpty(),
        whatsAppNotificationAccepted = consultoraUtils.whatsAppNotificationAccepted == true,
        notificacionesWhatsapp = consultoraUtils.notificacionesWhatsapp == true,
        privacyPolicyAccepted = consultoraUtils.privacyPolicyAccepted == true,
        firstName = consultoraUtils.firstName.getValueOrEmpty(),
        campaniaID = consultoraUtils.campaign,
        cambioCorreoPendiente = consultoraUtils.changeEmailPending == true,
        cambioCelularPendiente = consultoraUtils.changeCelularPending == true,
        profileImageUrl = consultoraUtils.profileImageURL.getValueOrEmpty(),
        isMexico = consultoraUtils.countryIso == "MX"
    )

    /**
     * The true argument asks the refresh contract to update the consultant data. The update
     * branches await this call before they call onSuccess.
     */
    private suspend fun updateConsultoraUtils() {
        refreshDataContract.updateConsultoraData(true)
    }
}
