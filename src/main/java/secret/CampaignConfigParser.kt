/*
 * Reads a campaign JSON configuration in three ways: it picks the main campaign, decides which
 * crash-reporting integrations to register, and maps short-keyed capture settings into an
 * ImageSettings object. Each method takes its JSON as an argument and works independently of the
 * others, so callers may invoke them in any order.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.Integrations
import org.json.JSONObject

class CampaignConfigParser(
    val repo: CampaignRepository
) {

    /**
     * Returns the first campaign whose main flag is true, so later entries also marked main are
     * ignored. A missing, non-array or empty campaigns key throws Campaign missing, and a
     * non-empty list with no main entry throws Main campaign missing.
     */
    @Throws(MessageException::class)
    fun getMainCampaign(config: JSONObject): JSONObject {
        val campaigns = config.optJSONArray("campaigns")
        if (campaigns == null || campaigns.length() == 0) {
            throw MessageException("Campaign missing")
        }
        for (i in 0 until campaigns.length()) {
            // getJSONObject throws JSONException, not MessageException, if an element of the array
            // is not a JSON object.
            val campaign = campaigns.getJSONObject(i)
            if (campaign.optBoolean("main", false)) {
                return campaign
            }
        }
        throw MessageException("Main campaign missing")
    }

    /**
     * A null config returns before touching a_2.d, but any non-null config always overwrites it.
     * For example, a config without cra, or a false flag, leaves the list empty and so clears
     * whatever was set before.
     */
    fun setCrashlyticsIntegrations(config: JSONObject?, crashCaptureFlag: Boolean) {
        if (config == null) return
        val integrations = mutableListOf<Integrations>()
        config.optJSONObject("cra")?.let {
            if (crashCaptureFlag) {
                // Only e equal to 1 adds the integration, and a missing e defaults to 0.
                if (it.optInt("e", 0) == 1) {
                    integrations.add(Integrations.CRASHLYTICS)
                }
            } else {
                VWOLog.d(
                    "config",
                    "Crashlytics integration disabled due to Crash Capture Flag being disabled",
                    false
                )
            }
        }
        VWOInsights.a_2.d = integrations
    }

    /**
     * Every value is read with an opt call, so a missing or unconvertible key yields the literal
     * default beside it instead of throwing; e.g. a config lacking iQP gets quality 50.
     */
    fun buildScreenshotConfig(
        config: JSONObject,
        appVersion: String,
        nextExpiry: Long,
        isExternalCaptureEnabled: Boolean
    ): ImageSettings {
        val imageType = config.optString("iT", "jpg")
        val screenshotThrottleInterval = config.optInt("ssTI", 1000)
        val imageQualityPercentage = config.optInt("iQP", 50)
        val imageMinHeight = config.optInt("iMH", 700)

        // Flags arrive as ints and go through BooleanFlagMapper; isASCE and isDBFE default to 1,
        // the others to 0.
        val isAppSettingsCaptureEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isASCE", 1)
        )
        val isScreenCaptureEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isSCE", 0)
        )
        val minimumTimeBetweenScreenshots = config.optInt(
            "mTBSS",
            300
        )
        val isDebugBannerEnabled = BooleanFlagMapper.toBoolean(
            config.optInt(
                "isDBFE",
                1
            )
        )
        val isHttpPollingEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isHPE", 0)
        )
        val isEventBulkingEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isESSE", 0)
        )
        val isClickCaptureEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isCCE", 0)
        )
        val isAccessibilityCaptureEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("isACE", 0)
        )
        val debuggerDelayInterval = config.optLong("uTI", 60L)
        // Stays null when aTH is absent or not an array, and is passed on as is.
        val activityTypeHeirarchy = config.optJSONArray("aTH")
        val screenshotInactiveTimeOut = config.optInt(
            "sITO",
            30
        )
        val espairingTimeOut = config.optInt(
            "sETO",
            120
        )
        val sessionBulkingSize = config.optInt("sBS", 20)
        val eventBulkingSize = config.optInt("eBS", 10)
        val isScreenStructureEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("aK", 0)
        )
        val isExternalSDKEnabled = BooleanFlagMapper.toBoolean(
            config.optInt("sCS", 0)
        )
        // Some values change name here: isDebugBannerEnabled becomes isDefaultBannerEnabled,
        // nextExpiry becomes lastCachedTimeStamp and isExternalCaptureEnabled becomes
        // isDebuggerEnabled, while isConfigEnabled is always true for settings built by this
        // method.
        return ImageSettings(
            imageType = imageType,
            screenshotThrottleInterval = screenshotThrottleInterval,
            imageQualityPercentage = imageQualityPercentage,
            imageMinHeight = imageMinHeight,
            isAppSettingsCaptureEnabled = isAppSettingsCaptureEnabled,
            isDefaultBannerEnabled = isDebugBannerEnabled,
            activityTypeHeirarchy = activityTypeHeirarchy,
            isHttpPollingEnabled = isHttpPollingEnabled,
            isEventBulkingEnabled = isEventBulkingEnabled,
            isClickCaptureEnabled = isClickCaptureEnabled,
            isAccessibilityCaptureEnabled = isAccessibilityCaptureEnabled,
            lastCachedTimeStamp = nextExpiry,
            appVersion = appVersion,
            debuggerDelayInterval = debuggerDelayInterval,
            screenshotInactiveTimeOut = screenshotInactiveTimeOut,
            espairingTimeOut = espairingTimeOut,
            sessionBulkingSize = sessionBulkingSize,
            eventBulkingSize = eventBulkingSize,
            isDebuggerEnabled = isExternalCaptureEnabled,
            isConfigEnabled = true,
            isScreenStructureEnabled = isScreenStructureEnabled,
            isExternalSDKEnabled = isExternalSDKEnabled,
            isScreenCaptureEnabled = isScreenCaptureEnabled,
            minimumTimeBetweenScreenshots = minimumTimeBetweenScreenshots
        )
    }
}
