/*
 * Holds the content of the terms-and-conditions screen: a load status, its texts, the legal terms
 * with their flags, and a nested restore-password suggestion. Every field has an empty default, so
 * the shared defaultValue is a blank screen in Empty status.
 */
package com.oblavan.home.termsandconditions.model

import com.oblavan.core.utils.DataStatus

data class TermsAndConditionsScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val title: String = "",
    val subTitle: String = "",
    val message: String = "",
    val legalTermsList: List<ScreenLegalTerm>? = listOf(),
    var checkboxErrorMessage: String = "",
    var bottomMessage: String = "",
    var ctaLabel: String = "",
    var restorePasswordSuggestion: RestorePasswordSuggestion = RestorePasswordSuggestion.defaultValue,
    var name: String = ""
) {
    data class RestorePasswordSuggestion(
        var message: String = "",
        var positiveCtaLabel: String = "",
        var negativeCtaLabel: String = ""
    ) {
        companion object {
            // Shared instance, created once
            val defaultValue: RestorePasswordSuggestion = RestorePasswordSuggestion()
        }
    }

    /**
     * Several fields are var, so setting one on defaultValue changes it for every holder; copy()
     * gives a separate instance.
     */
    companion object {
        // Shared instance, created once
        val defaultValue: TermsAndConditionsScreenDataModel = TermsAndConditionsScreenDataModel()
    }

}
