/*
 * Holds nullable payment settings: access keys, session token, endpoint and counter addresses,
 * merchant id, recurrence details and a saved-card token, each defaulting to null.
 */
package com.oblavan.core.models

data class VisaConfigurationDataModel(
    var accessKeyId: String? = null,
    var secretAccessKey: String? = null,
    var endPointUrl: String? = null,
    var sessionToken: String? = null,
    var merchantId: String? = null,
    var nextCounterUrl: String? = null,
    var recurrence: String? = null,
    var recurrenceType: String? = null,
    var recurrenceFrequency: String? = null,
    var recurrenceAmount: String? = null,
    var tokenSavedCard: String? = null,
)
