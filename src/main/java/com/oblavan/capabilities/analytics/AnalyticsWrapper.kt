package com.oblavan.capabilities.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_CAMPAIGN
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_CAMPAIGN_STAGE
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_CONTENT_TYPE
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_SEARCH_TERM
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_SECTION
import com.oblavan.capabilities.analytics.EventParamKeys.KEY_EVENT_SELECTED_CONTENT
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.vwoSetScreenView
import com.oblavan.core.logger.Logger
import javax.inject.Inject

/**
 * Sends user properties, events and screen views to Firebase Analytics; every event from
 * trackAnalyticsEvent also carries the current campaign and its stage.
 */
class AnalyticsWrapper @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val consultoraUtils: ConsultoraUtils
) {
    /**
     * To set suitable value per user so that event can be tracked as per audience
     */
    fun setUserProperties(
        consultantCode: String,
        countryIso: String,
        regionCode: String,
        zoneCode: String,
        lider: Int,
        consultingSegment: String,
        campaign: String
    ) {
        firebaseAnalytics.setUserProperty("codigo_consultora", consultantCode)
        firebaseAnalytics.setUserProperty("pais", countryIso)
        firebaseAnalytics.setUserProperty("region", regionCode)
        firebaseAnalytics.setUserProperty("zona", zoneCode)
        // A lider of 1 maps to "Socia"; every other value, including 0, maps to "Consultora".
        firebaseAnalytics.setUserProperty("rol_consultora", lider?.let {
            when (it) {
                1 -> "Socia"
                else -> "Consultora"
            }
        })
        firebaseAnalytics.setUserProperty("segmento_consultora", consultingSegment)
        firebaseAnalytics.setUserProperty("campana", campaign)
    }

    /**
     * To set analytics event.
     * @param eventName: name of the event
     * @param contentType: content type passed as parameter, skipped when empty
     * @param section: section passed as parameter, skipped when empty
     * @param selectedContent: the data we want to pass
     * @param params: the payload
     * @param searchTerm: search term name passed while searching
     */
    fun trackAnalyticsEvent(
        eventName: String,
        contentType: String,
        section: String,
        selectedContent: String,
        params: Bundle = Bundle(),
        searchTerm: String? = null
    ) {
        // Empty strings are skipped, so the key is left out instead of sent blank. A non-empty
        // argument overwrites the same key already in params.
        if (contentType.isNotEmpty()) {
            params.putString(KEY_EVENT_CONTENT_TYPE, contentType)
        }
        if (selectedContent.isNotEmpty()) {
            params.putString(KEY_EVENT_SELECTED_CONTENT, selectedContent)
        }
        if (section.isNotEmpty()) {
            params.putString(KEY_EVENT_SECTION, section)
        }
        // Only null is skipped here; an empty search term is still sent.
        if (searchTerm != null) {
            params.putString(KEY_EVENT_SEARCH_TERM, searchTerm)
        }

        // Added last, so these two keys always overwrite any value the caller put in params. A
        // caller-supplied bundle is changed in place, not copied.
        params.putString(KEY_EVENT_CAMPAIGN, consultoraUtils.getCampaign().toString())
        params.putString(
            KEY_EVENT_CAMPAIGN_STAGE,
            consultoraUtils.getPeriod().toString().lowercase()
        )

        // Logs the bundle after all keys have been added.
        Logger.d { "$eventName: $params" }
        firebaseAnalytics.logEvent(eventName, params)
    }


    /**
     * To log the screen view on firebase
     * @param screenName: screen name to be tracked on firebase
     */
    fun trackScreenView(screenName: String) {
        Logger.d { screenName }
        // The screen name goes to the VWO helper first, then to Firebase as a screen_view event.
        vwoSetScreenView(screenName = screenName)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
