/*
 * Runs the terms-and-conditions screen. Each intent goes through handleIntent, which either loads
 * content through the use case, edits the shared list of legal terms, or sends a navigation
 * effect. Every change to the term list swaps the shared model for a copy and emits it again as a
 * LoadedData view state. The loader, bottom-sheet, no-internet and generic-error flags are Compose
 * mutable states that the UI reads directly, outside the view state. Toggle and accept both act on
 * whatever term list the shared model holds at that moment, so they depend on an earlier fetch.
 */
package com.oblavan.home.termsandconditions.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsState
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates
import com.oblavan.home.termsandconditions.model.ScreenLegalTerm
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

// Screen data kept at file level, shared by all instances of the view model
private var screenDataModel = TermsAndConditionsScreenDataModel()

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val useCase: TermsAndConditionsUseCase,
    private val preferencesStorage: AppPreferencesStorageContract
) : BaseViewModel<TermsAndConditionsIntent, TermsAndConditionsState, TermsAndConditionsNavEffect>() {

    private val showLoaderState = mutableStateOf(false)
    // Exposed as MutableState rather than State, so the UI can write this flag as well as read it;
    // the other three flags below work the same way.
    val showLoader: MutableState<Boolean> = showLoaderState

    private val showBottomSheetState = mutableStateOf(false)
    val showBottomSheet: MutableState<Boolean> = showBottomSheetState

    private val showNoInternetState = mutableStateOf(false)
    val showNoInternet: MutableState<Boolean> = showNoInternetState

    private val showGenericErrorState = mutableStateOf(false)
    val showGenericError: MutableState<Boolean> = showGenericErrorState

    // Read once when the view model is built, and used later only for the display name passed on
    // reset-password navigation.
    val defaultCountry: CountryDataPreferenceV2 = useCase.getDefaultCountry()

    override fun createInitialState() =
        TermsAndConditionsState(TermsAndConditionsViewStates.UnInitialized)

    override fun handleIntent(intent: TermsAndConditionsIntent) {
        when (intent) {
            is TermsAndConditionsIntent.FetchTermsAndConditionsScreenData -> {
                // The loader flag brackets the content request, and the screen renders only after
                // the fresh model has replaced the shared one.
                viewModelScope.launch {
                    progressLoader(true)
                    screenDataModel = useCase.getTermsAndConditionsScreenContent()
                    progressLoader(false)
                    renderTermsAndConditionsScreen(screenDataModel)
                }
            }

            is TermsAndConditionsIntent.NavigateToHomeScreen -> {
                sendNavEffect { TermsAndConditionsNavEffect.OpenHomeScreen }
            }

            is TermsAndConditionsIntent.NavigateToChromeCustomTab -> {
                sendNavEffect { TermsAndConditionsNavEffect.OpenExternalLink(url = intent.url) }
            }

            TermsAndConditionsIntent.OpenBottomSheet -> {
                showBottomSheetState.value = true
            }

            TermsAndConditionsIntent.NavigateToResetPassword -> {
                sendNavEffect {
                    TermsAndConditionsNavEffect.OpenResetPasswordScreen(defaultCountry.countryDisplayName)
                }
            }

            is TermsAndConditionsIntent.NavigateToWebView -> {
                sendNavEffect {
                    TermsAndConditionsNavEffect.OpenWebView(
                        url = intent.url
                    )
                }
            }

            TermsAndConditionsIntent.UpdateTermsAndConditionsFlag -> {
                // Unchecked terms get flagged; when all are checked the terms are accepted
                var acceptAllFlag = true
                // Example: term A checked and term B unchecked makes B a new ScreenLegalTerm with
                // its second flag true, sets acceptAllFlag to false and re-renders the list. If
                // the list is null, map yields null, the flag stays true and acceptance runs.
                val updatedList = screenDataModel.legalTermsList?.map { term ->
                    if (!term.isChecked) {
                        acceptAllFlag = false
                        ScreenLegalTerm(term.isChecked, true, term.legalTerm)
                    } else {
                        term
                    }
                }
                if (acceptAllFlag) {
                    // acceptTermsAndConditions suspends, so it needs a coroutine here.
                    viewModelScope.launch {
                        acceptTermsAndConditions()
                    }
                } else {
                    screenDataModel = screenDataModel.copy(
                        legalTermsList = updatedList
                    )
                    renderTermsAndConditionsScreen(screenDataModel)
                }
            }

            is TermsAndConditionsIntent.ToggleCheckTerm -> {
                // Every term whose group equals intent.groupId gets checked set to intent.checked
                // and its second flag set to the opposite. Checking a group therefore clears the
                // flag set by UpdateTermsAndConditionsFlag, and unchecking sets it. Example:
                // groupId 2 with checked true turns every group-2 term into (true, false).
                val updatedList = screenDataModel.legalTermsList?.map { term ->
                    if (intent.groupId == term.legalTerm.group) ScreenLegalTerm(
                        intent.checked,
                        !intent.checked,
                        term.legalTerm
                    )
                    else term
                }
                screenDataModel = screenDataModel.copy(
                    legalTermsList = updatedList
                )
                renderTermsAndConditionsScreen(screenDataModel)
            }
        }
    }

    // Nothing in handleIntent calls this. It emits InitialLoading, which is separate from
    // showLoaderState.
    fun emitLoading() {
        emitViewState { TermsAndConditionsState(TermsAndConditionsViewStates.InitialLoading(showLoader = true)) }
    }

    private fun progressLoader(show: Boolean) {
        showLoaderState.value = show
    }

    private fun renderTermsAndConditionsScreen(model: TermsAndConditionsScreenDataModel) {
        emitViewState { TermsAndConditionsState(TermsAndConditionsViewStates.LoadedData(data = model)) }
    }

    // Document ids are gathered in list order. A term with no documents adds nothing, and a null
    // list gives an empty id list. Example: one term with documents 1 and 2 and one term with none
    // gives [1, 2]. This method turns the loader on but never turns it off; the results go to the
    // collector passed to collect.
    suspend fun acceptTermsAndConditions() {
        showLoaderState.value = true
        val acceptedDocumentIds = screenDataModel.legalTermsList.orEmpty().flatMap { term ->
            term.legalTerm.documents?.map { it.id } ?: emptyList()
        }
        // Once accepted, the sheet suggests choosing a new password (its close icon goes home).
        useCase.acceptLegalTerms(acceptedDocumentIds).collect(secret.AcceptLegalTermsCollector(this))
    }
}
