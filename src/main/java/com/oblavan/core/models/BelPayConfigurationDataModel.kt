/*
 * Holds credentials, an API key, an expiry in days and document types.
 */
package com.oblavan.core.models

data class BelPayConfigurationDataModel(
    val user: String = "",
    val password: String = "",
    val keyApi: String = "",
    val expirationDays: Int = 0,
    val documents: List<DocumentType> = listOf()
)
