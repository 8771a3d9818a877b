/*
 * Defines the data operations for the terms feature: loading the screen content, reading the
 * pending legal terms, and accepting terms by their document ids. Both legal-term operations
 * return flows, and the default country is read synchronously.
 */
package com.oblavan.home.termsandconditions.usecase

import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResult
import com.oblavan.home.termsandconditions.model.response.LegalTermsResult
import kotlinx.coroutines.flow.Flow

interface TermsAndConditionsUseCase {

    suspend fun getTermsAndConditionsScreenContent(): TermsAndConditionsScreenDataModel

    suspend fun getPendingLegalTerms(): Flow<LegalTermsResult>

    fun getDefaultCountry(): CountryDataPreferenceV2

    suspend fun acceptLegalTerms(documentIds: List<Int>):Flow<AcceptLegalTermsResult>


}
