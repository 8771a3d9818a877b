/*
 * Builds the terms-and-conditions screen and sends legal-term acceptance by turning the
 * repository's Resource flows into DataStatus results. getTermsAndConditionsScreenContent depends
 * on getPendingLegalTerms: it collects that flow until it completes, keeps the terms from the last
 * result and pairs them with strings from the string repository. acceptLegalTerms adds the stored
 * consultora identifiers to each document ID before sending. Both flow methods drop LOADING and
 * NONE emissions, so callers only see final results. getDefaultCountry falls back to a
 * default-constructed preference when none is stored.
 */
package com.oblavan.home.termsandconditions.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.data.remote.HomeDataRepository
import com.oblavan.home.termsandconditions.model.ScreenLegalTerm
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel
import com.oblavan.home.termsandconditions.model.request.AcceptTermsRequestDocument
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResponse
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResult
import com.oblavan.home.termsandconditions.model.response.ErrorResponseModel
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

/**
 * Holds no mutable state of its own; every call reads fresh data from the injected repositories
 * and utilities.
 */
class TermsAndConditionsUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val homeDataRepository: HomeDataRepository,
    private val consultoraUtils: ConsultoraUtils,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
) : TermsAndConditionsUseCase {

    /**
     * Suspends until the pending-terms flow completes, so the screen is built only after the
     * repository stops emitting.
     */
    override suspend fun getTermsAndConditionsScreenContent(): TermsAndConditionsScreenDataModel {
        // Starts empty, so a flow that emits nothing produces a screen with no terms.
        var legalTerms = listOf<ScreenLegalTerm>()
        getPendingLegalTerms().collect {
            // Only a successful result replaces the pending terms
            when (it.status) {
                DataStatus.Success -> {
                    // Each emission overwrites the list instead of appending to it: with two
                    // emissions of 3 and then 2 terms, the screen shows the 2. A null nested
                    // legalTerms becomes an empty list.
                    legalTerms = it.successResponseModel.legalTerms?.legalTerms.orEmpty().map { result ->
                        ScreenLegalTerm(legalTerm = result)
                    }
                }

                else -> {}
            }
        }
        // Status is always Success here, even when the terms request failed, because
        // getPendingLegalTerms reports failures as Success with data.
        return TermsAndConditionsScreenDataModel(
            status = DataStatus.Success,
            title = stringRepository.getStringResource("loginTermsAndConditionsTitle"),
            subTitle = stringRepository.getStringResource("restorePasswordSubtitle"),
            legalTermsList = legalTerms,
            message = stringRepository.getStringResource("loginTermsAndConditionsMessage"),
            checkboxErrorMessage = stringRepository.getStringResource("loginCheckboxErrorMessage"),
            bottomMessage = stringRepository.getStringResource("loginTermsAndConditionsBottomMessage"),
            ctaLabel = stringRepository.getStringResource("loginTermsAndConditionsCtaLabel"),
            restorePasswordSuggestion = TermsAndConditionsScreenDataModel.RestorePasswordSuggestion(
                stringRepository.getStringResource("loginRestorePasswordSuggestionMessage"),
                stringRepository.getStringResource("loginRestorePasswordSuggestionPositiveCtaLabel"),
                stringRepository.getStringResource("loginRestorePasswordSuggestionNegativeCtaLabel"),
            ),
            name = "¡Bienvenida!"
        )
    }

    /**
     * Every document is sent with accepted set to true; this method offers no way to decline a
     * term. An empty documentIds list still calls the repository, with an empty request list.
     */
    override suspend fun acceptLegalTerms(documentIds: List<Int>): Flow<AcceptLegalTermsResult> {
        return homeDataRepository.acceptLegalTerms(
            documentIds.map {
                // The consultora ID and code are read again for each document, so every entry in
                // the request carries the identifiers current at the time of the call.
                AcceptTermsRequestDocument(
                    documentId = it,
                    consultoraID = consultoraUtils.getConsultoraID()
                        .getValueOrEmpty(),
                    consultoraCode = consultoraUtils.getConsultoraCode()
                        .getValueOrEmpty(),
                    accepted = true
                )
            }
        ).transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The payload is cast directly, so this branch expects the SUCCESS data to be
                    // an AcceptLegalTermsResponse.
                    emit(
                        AcceptLegalTermsResult(
                            status = DataStatus.Success,
                            successResponseModel = (resource.data as AcceptLegalTermsResponse)
                        )
                    )
                }

                // Failures become an Error result, with the error code passed through
                // getValueOrZero and the message taken as the text form of the error's message.
                Resource.Status.ERROR -> {
                    emit(
                        AcceptLegalTermsResult(
                            status = DataStatus.Error,
                            errorResponseModel = ErrorResponseModel(
                                errorCode = with(CommonExtensions) { resource.error?.errorCode.getValueOrZero() },
                                message = resource.error?.message.toString()
                            )
                        )
                    )
                }

                // Intermediate states emit nothing, so a collector receives only success or error
                // results.
                Resource.Status.LOADING, Resource.Status.NONE -> {}
            }
        }
    }

    /**
     * Unlike acceptLegalTerms, this flow reports both SUCCESS and ERROR as DataStatus.Success, so
     * its callers never receive an Error status from it.
     */
    override suspend fun getPendingLegalTerms(): Flow<LegalTermsResult> {
        return homeDataRepository.getPendingLegalTerms()
            .transform { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Data that is present is passed through; otherwise
                        // LegalTermsResponse.emptyValue is emitted. Either way, each SUCCESS
                        // produces exactly one emission.
                        resource.data?.let {
                            emit(
                                LegalTermsResult(
                                    status = DataStatus.Success,
                                    successResponseModel = resource.data as LegalTermsResponse
                                )
                            )
                        } ?: emit(
                            LegalTermsResult(
                                status = DataStatus.Success,
                                successResponseModel = LegalTermsResponse.emptyValue
                            )
                        )
                    }

                    // An error that still carries data yields that data as a success. An error
                    // without data yields emptyValue, which the screen then uses as its term list.
                    Resource.Status.ERROR -> {
                        resource.data?.let {
                            emit(
                                LegalTermsResult(
                                    status = DataStatus.Success,
                                    successResponseModel = resource.data as LegalTermsResponse
                                )
                            )
                        } ?: emit(
                            LegalTermsResult(
                                status = DataStatus.Success,
                                successResponseModel = LegalTermsResponse.emptyValue
                            )
                        )

                    }

                    // Intermediate states are dropped, so getTermsAndConditionsScreenContent only
                    // ever overwrites its list with final results.
                    Resource.Status.LOADING, Resource.Status.NONE -> {}
                }
            }
    }

    /**
     * Never returns null: a missing stored preference is replaced by a default-constructed
     * CountryDataPreferenceV2.
     */
    override fun getDefaultCountry(): CountryDataPreferenceV2 {
        return appPreferencesStorageContract.getCountryPreference()
            ?: CountryDataPreferenceV2()
    }
}
