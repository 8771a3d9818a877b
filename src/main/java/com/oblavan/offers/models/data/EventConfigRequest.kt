/*
 * Bundles the campaign, region, zone, section and symbol values sent in an event configuration
 * request.
 */
package com.oblavan.offers.models.data

data class EventConfigRequest(
    val campaignID: Int,
    val newConsecutive: Int,
    val regionCode: String,
    val zoneCode: String,
    val zoneId: Int,
    val symbol: String,
    val sectionCode: String,
    val skipWebOrderOrigin: Boolean,
    val campaignEndDate:String
)
