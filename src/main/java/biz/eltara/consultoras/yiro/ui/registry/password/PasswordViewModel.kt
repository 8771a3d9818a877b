/*
 * Drives the onboarding password step, keeping all screen data in one PasswordState held in a
 * StateFlow that every method updates by copying. At construction it loads the password terms
 * catalog. That catalog gates the Next button and decides which term is added or removed when the
 * checkbox changes. Registration, biometric validation and error display each collect a use-case
 * Flow and map Loading, Success and Error results onto loading, exception, bottom-sheet and
 * biometric flags. Several error paths show a message and then clear it after a fixed coroutine
 * delay.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateBiometricUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchTermsCatalogUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.AddPasswordTermUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.RemovePasswordTermUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.SavePasswordUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.state.PasswordState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ERROR_BIOMETRIC_VALIDATION
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_TERMS_PASSWORD
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordViewModel @Inject constructor(
    private val savePass: SavePasswordUseCase,
    private val fetchTermsCatalogUseCase: FetchTermsCatalogUseCase,
    private val addPasswordTermUseCase: AddPasswordTermUseCase,
    private val removePasswordTermUseCase: RemovePasswordTermUseCase,
    private val fetchValidateBiometricUseCase: FetchValidateBiometricUseCase,
    private val sendWhatsappMessageUseCase: SendWhatsappMessageUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * Mutable backing for uiState. Every change writes a new copy of PasswordState, so collectors
     * of uiState always see a complete snapshot.
     */
    private val mutableUiState = MutableStateFlow(PasswordState())
    val uiState: StateFlow<PasswordState> = mutableUiState

    /**
     * Stays empty until the catalog fetch in init emits, and stays empty if that fetch fails.
     * onNextEnabled and onUpdateTerms both read it.
     */
    var terms: List<Catalog> = listOf()

    init {
        viewModelScope.launch {
            // Runs once per ViewModel instance. There is no reload path, so a failed fetch keeps
            // the terms empty for the life of the screen.
            fetchTermsCatalogUseCase.fetch(OnboardingPhaseCode.ONB_PHASES_PASSWORD.value).catch {
                logger.e("Error: init PasswordScreen ${it.stackTraceToString()}")
                // Ends the terms spinner and exposes the failure through exception. terms keeps
                // its previous value, which is normally the initial empty list.
                mutableUiState.value = uiState.value.copy(isLoadingTerms = false, exception = YiroException(ERROR_NOT_RETRIEVED_CATALOG_TERMS_PASSWORD, cause = it))
            }.collect { response ->
                mutableUiState.value = uiState.value.copy(isLoadingTerms = false)
                // Each emission replaces the whole list rather than appending to it.
                terms = response.data
            }
        }
    }

    fun onNextEnabled(passComponent: Boolean): Boolean {
        // Both conditions must hold. For example, a valid password with an empty terms list gives
        // false, so Next stays disabled until the catalog has loaded.
        return passComponent && terms.isNotEmpty()
    }

    fun onRegisterUser(onUserRegistered: () -> Unit) {
        viewModelScope.launch {
            // The password is read from the state at the moment of the call. Later edits do not
            // affect this save.
            savePass.save(uiState.value.password).collect {
                when (it) {
                    is Result.Loading -> mutableUiState.value =
                        uiState.value.copy(isLoadingScreen = true)

                    is Result.Success -> {
                        // The callback runs before the loading flag is cleared, so the caller acts
                        // while isLoadingScreen is still true.
                        onUserRegistered()
                        mutableUiState.update { state ->
                            state.copy(isLoadingScreen = false)
                        }
                    }

                    is Result.Error -> {
                        logger.e("Error: onRegisterUser ${it.exception.stackTraceToString()}")
                        mutableUiState.update { state ->
                            state.copy(
                                isLoadingScreen = false,
                                exception = it.exception,
                                isShowingBottomSheet = true
                            )
                        }
                        // Keeps the error bottom sheet visible for three seconds inside this
                        // collector before it is dismissed.
                        delay(3000)
                        // Besides hiding the error, this resets passedBiometric to null. That
                        // returns the biometric outcome to an undecided state after a failed save.
                        mutableUiState.update { state ->
                            state.copy(
                                isLoadingScreen = false,
                                exception = null,
                                isShowingBottomSheet = false,
                                passedBiometric = null
                            )
                        }
                    }
                }
            }
        }
    }

    fun onShowTerms(value: Boolean) {
        mutableUiState.update { it.copy(isShowingBottomSheet = value) }
    }

    fun onUpdateException(value: YiroException?) {
        mutableUiState.update { it.copy(exception = value) }
    }

    fun onUpdatePass(value: String) {
        mutableUiState.value = uiState.value.copy(password = value)
    }

    fun onUpdateTerms(value: Boolean) {
        // Only the first catalog entry is ever added or removed. With an empty list neither use
        // case is called.
        if (value && terms.isNotEmpty()) addPasswordTermUseCase.add(terms[0]) else if (terms.isNotEmpty()) removePasswordTermUseCase.remove(
            terms[0]
        )
        // The checkbox flag is set even when no term could be added or removed.
        mutableUiState.value = uiState.value.copy(isTermChecked = value)
    }

    /**
     * The setters are applied to the builder object the caller passed in, and then it is built and
     * sent from a coroutine. The isModalTerms flag picks the fixed terms pop-up labels instead of
     * the screen's section name.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, isModalTerms: Boolean = false) {
        viewModelScope.launch {
            if (isModalTerms) {
                builder.apply {
                    setScreenName(Screen.CreatePassword.screenName)
                    setSection("Yiro::onboarding::step4::terminosYCondiciones")
                    setScreenClass("Yiro::onboarding::step4::terminosYCondiciones")
                    setPopUpType(PopUpType.ONBOARDING_STEP_FOUR)
                    setPopUpTitle("Terminos y condiciones")
                    setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
                }
            } else {
                builder.apply {
                    setScreenName(Screen.CreatePassword.screenName)
                    setScreenClass(Screen.CreatePassword.sectionName)
                    setSection(Screen.CreatePassword.sectionName)
                    setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
                }
            }
            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun sendWhatsAppMsg(context: Context) {
        // A fixed number literal is passed together with the caller's Context.
        sendWhatsappMessageUseCase(
            "51900000000",
            context = context
        )
    }

    /**
     * Suspends the calling coroutine for about four seconds, because the reset only runs after the
     * delay.
     */
    suspend fun showError(yiroException: YiroException) {
        mutableUiState.update { state ->
            state.copy(
                isLoadingScreen = false,
                exception = yiroException,
                isShowingBottomSheet = true,
                passedBiometric = null
            )
        }
        delay(4000)
        // Unlike the error path in onRegisterUser, this ends with passedBiometric set to false
        // rather than null.
        mutableUiState.update { state ->
            state.copy(
                exception = null,
                isShowingBottomSheet = false,
                passedBiometric = false
            )
        }
    }

    /**
     * Counts validation runs of the current validation, including automatic retries.
     */
    private var biometricAttempts = 0

    fun validateBiometrics() {
        // The counter is incremented before launching, and every call shares it, including the
        // retry calls this method makes on itself.
        biometricAttempts++
        viewModelScope.launch {
            // Each call launches its own collection, so a retry runs in a new coroutine while the
            // earlier one finishes its branch.
            fetchValidateBiometricUseCase.validate().collect {
                when (it) {
                    is Result.Loading -> mutableUiState.value =
                        uiState.value.copy(isLoadingScreen = true, passedBiometric = null)

                    is Result.Success ->
                        when (it.data.decision) {
                            "ACCEPT" -> {
                                // Clears the counter so the next validation starts fresh.
                                // isLoadingScreen is left true on acceptance.
                                biometricAttempts = 0
                                mutableUiState.update { state ->
                                    state.copy(
                                        isLoadingScreen = true,
                                        exception = null,
                                        isShowingBottomSheet = false,
                                        passedBiometric = true
                                    )
                                }
                            }

                            "NODECISION" -> {
                                // Retry once more after a pause before reporting a failure
                                if (biometricAttempts < 2) {
                                    // Trace: the first call sets the counter to 1, and NODECISION
                                    // with 1 < 2 waits five seconds and calls again. That call
                                    // sets it to 2, and a second NODECISION takes the else branch,
                                    // so there are at most two runs.
                                    delay(5000)
                                    validateBiometrics()
                                } else {
                                    // The counter is reset before reporting so a later
                                    // user-started validation begins at zero.
                                    biometricAttempts = 0
                                    mutableUiState.update { state ->
                                        state.copy(
                                            isLoadingScreen = false,
                                            exception = YiroException(
                                                ERROR_BIOMETRIC_VALIDATION,
                                                resMessage = R.string.biometric_validation_failed_error_msg
                                            ),
                                            isShowingBottomSheet = false,
                                            passedBiometric = null
                                        )
                                    }
                                }
                            }

                            "ERROR", "REFER" -> {
                                // These decisions are reported at once with no retry, and the
                                // bottom sheet stays hidden, unlike the STOP/REJECT path.
                                biometricAttempts = 0
                                mutableUiState.update { state ->
                                    state.copy(
                                        isLoadingScreen = false,
                                        exception = YiroException(
                                            ERROR_BIOMETRIC_VALIDATION,
                                            resMessage = R.string.biometric_validation_failed_error_msg
                                        ),
                                        isShowingBottomSheet = false,
                                        passedBiometric = null
                                    )
                                }
                            }

                            "STOP", "REJECT" -> {
                                biometricAttempts = 0
                                // Suspends this collector for showError's four-second display. The
                                // exception here carries only a message resource, with no error
                                // code.
                                showError(
                                    YiroException(
                                        resMessage = R.string.biometric_validation_failed_error_msg
                                    )
                                )
                            }
                        }

                    is Result.Error -> {
                        // Any other decision string matches no branch, so the state keeps whatever
                        // Loading set, including isLoadingScreen true.
                        biometricAttempts = 0
                        logger.e("Error: validateBiometrics ${it.exception.stackTraceToString()}")
                        mutableUiState.update { state ->
                            state.copy(
                                isLoadingScreen = false,
                                exception = it.exception,
                                isShowingBottomSheet = true
                            )
                        }
                        // After three seconds the error is cleared and passedBiometric ends as
                        // false.
                        delay(3000)
                        mutableUiState.update { state ->
                            state.copy(
                                exception = null,
                                isShowingBottomSheet = false,
                                passedBiometric = false
                            )
                        }
                    }
                }
            }
        }
    }
}
