// Stand-in for the VWO Insights SDK (com.fensaza.insights), which no registry serves: only the members this app calls.
package com.fensaza.insights.exposed.models

import org.json.JSONObject

/**
 * The account Insights records for: account id and SDK key, plus the ids set during init.
 */
class ClientConfiguration(
    val accountId: String,
    val appId: String,
) {
    /**
     * The device's id, set during init.
     */
    var deviceId: String? = null

    /**
     * The app user's id, or null.
     */
    var userId: String? = null

    /**
     * The campaign recorded for, or null.
     */
    var campaignId: String? = null

    /**
     * Returns the configuration as JSON.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("accountId", accountId)
        .put("appId", appId)
        .putOpt("deviceId", deviceId)
        .putOpt("userId", userId)
        .putOpt("campaignId", campaignId)
}
