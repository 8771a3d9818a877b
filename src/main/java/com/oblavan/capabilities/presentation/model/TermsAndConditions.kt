package com.oblavan.capabilities.presentation.model

/**
 * Data Structure for Terms and Conditions Display
 */
data class TermsAndConditions(
    var condition: String
)
