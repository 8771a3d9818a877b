/*
 * Holds the troubleshoot screen content; every field has a default except date, which callers must
 * supply.
 */
package com.oblavan.home.troubleshoot.model

data class TroubleshootDataModel(
    val screenTitle: String = "",
    val version: String = "",
    val isTroubleshootCtaEnabled: Boolean = false,
    val supportEmailId: String = "",
    val data: List<TroubleshootSection> = emptyList(),
    val date: String
)
