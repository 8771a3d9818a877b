/*
 * Holds one title and value pair shown within a troubleshoot section.
 */
package com.oblavan.home.troubleshoot.model

data class TroubleshootDetails(
    val title: String = "",
    val value: String = ""
)
