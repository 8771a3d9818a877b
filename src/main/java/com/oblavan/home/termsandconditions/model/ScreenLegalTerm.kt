/*
 * Pairs one legal term with its checkbox state and error flag, both false by default.
 */
package com.oblavan.home.termsandconditions.model

import com.oblavan.home.termsandconditions.model.response.LegalTerm

data class ScreenLegalTerm(
    val isChecked: Boolean = false,
    val isError: Boolean = false,
    val legalTerm: LegalTerm
)
