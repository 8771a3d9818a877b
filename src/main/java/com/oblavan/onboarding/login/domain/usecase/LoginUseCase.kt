/*
 * Declares the login use case that the login screen relies on. It covers the default country
 * preference, the screen content for a brand, country-specific tooltip text and the login call.
 */
package com.oblavan.onboarding.login.domain.usecase

import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResult
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import kotlinx.coroutines.flow.Flow

interface LoginUseCase {
    fun getDefaultCountry(): CountryDataPreferenceV2
    fun getLoginScreenContent(brand: String): LoginScreenDataModel
    /**
     * The function suspends and returns a Flow, so results arrive only as the caller collects it.
     */
    suspend fun login(loginRequest: LoginRequest): Flow<LoginResult>
    fun getCountrySpecificToolTipText(countryIso: String): String
    fun setDefaultCountry(data: CountryDataItem)
}
