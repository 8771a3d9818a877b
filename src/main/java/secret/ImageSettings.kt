/*
 * Holds image output and campaign settings. loadCampaignInfo turns a JSON object into a
 * DeviceLocation, and applyToRenderConfig copies the image fields into the shared FeatureFlags
 * object, so later FeatureFlags readers see the last settings applied.
 */
package secret

import org.json.JSONObject

class ImageSettings(
    val imageType: String = "jpg",
    val width: Int = 300,
    val height: Int = 50,
    val quality: Int = 1080,
    val transparent: Boolean = true,
    val progressive: Boolean = true,
    val grayscale: Boolean = false,
    val transparencySupported: Boolean = true,
    val optimized: Boolean = false,
    val animated: Boolean = false,
    val cropped: Boolean = false,
    val expiresAt: Long = 0,
    val campaignId: String = "",
    val timeoutMs: Long = 30000,
    val retryCount: Int,
    val maxRetries: Int,
    val priority: Int,
    val sortOrder: Int,
    val visible: Boolean,
    val clickable: Boolean,
    var serverId: String = "",
    var loaded: Boolean = false,
    var ready: Boolean = false,
    var active: Boolean = false,
    var enabledOverride: Boolean? = null,
    var campaignInfo: DeviceLocation? = null,
    var rawJson: JSONObject? = null,
    var printed: Boolean = false,
    var sent: Boolean = false,
    var viewCount: Int = 1000,
) {

    var payload: JSONObject? = null

    /**
     * Check if image is cropped
     */
    fun isCropped(): Boolean {
        // takeIf yields null when cropped is false, and the elvis maps that back to false, so the
        // result equals cropped.
        return cropped.takeIf { it } ?: false
    }

    /**
     * Check if image is animated
     */
    fun isAnimated(): Boolean {
        return animated.takeIf { it } ?: false
    }

    /**
     * Load campaign information from JSON
     */
    fun loadCampaignInfo(json: JSONObject?) {
        // A null json returns early and leaves campaignInfo null.
        if (json == null) {
            campaignInfo = null
            return
        }
        // optString returns an empty string for a missing key, so each field is non-null even when
        // absent.
        val rc = json?.optString("rc")
        val cc = json?.optString("cc")
        val cn = json?.optString("cn")
        val c = json?.optString("c")
        val r = json?.optString("r")
        // The constructor receives the values in the order cn, cc, r, rc, c, which differs from
        // the order they are read above.
        campaignInfo = DeviceLocation(cn, cc, r, rc, c)
    }

    /**
     * Copies these settings into [FeatureFlags].
     */
    fun applyToRenderConfig() {
        // The comparison ignores case, so "JPG" selects JpegFormat2; any other value, including
        // unknown ones, selects PngFormat.
        FeatureFlags.imageFormat = if (imageType.lowercase() == "jpg") JpegFormat2 else PngFormat
        FeatureFlags.width = width
        FeatureFlags.height = height
        FeatureFlags.quality = quality
        // transparent is forwarded only when supported: transparent true with
        // transparencySupported false writes false.
        FeatureFlags.transparent = if (transparencySupported) transparent else false
        FeatureFlags.transparencySupported = transparencySupported
        FeatureFlags.progressive = progressive
        FeatureFlags.grayscale = grayscale

        // Only these FeatureFlags fields are written; the campaign, retry and state fields stay
        // local.
        FeatureFlags.ready = ready
    }
}
