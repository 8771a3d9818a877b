/*
 * Groups titled detail rows under an id and title, defaulting to empty.
 */
package com.oblavan.home.troubleshoot.model

data class TroubleshootSection(
    val id: String = "",
    val title: String = "",
    val list: List<TroubleshootDetails> = emptyList()
)
