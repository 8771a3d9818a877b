/*
 * Downloads the mobile app settings with a GET request to the appsettings endpoint, keyed by
 * account and app id. CampaignConfigParser picks the main campaign and builds ImageSettings from
 * its "pref" object, and other top-level fields are then layered on. A campaign MessageException
 * gives fixed fallback settings, and a JSON parse failure becomes an IOException. After either
 * successful path, the raw body is saved in preferences and the response is closed.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.models.ClientConfiguration

import java.io.IOException

import kotlin.random.Random

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

suspend fun fetchAppSettings(settingsRepository: CampaignConfigParser, clientConfiguration: ClientConfiguration): ImageSettings {
    val requestBuilder = HttpRequest.HttpRequestBuilder(HttpEngine())
    requestBuilder.method = GetMethod
    requestBuilder.urlParams.put("a", clientConfiguration.accountId)
    requestBuilder.urlParams.put("i", clientConfiguration.appId)
    requestBuilder.urlParams.put("platform", "mobile-app")
    requestBuilder.urlParams.put("type", "mobile-recording")
    requestBuilder.urlParams.put("os", "Android")
    requestBuilder.headers.put("Accept", "application/json")
    requestBuilder.headers.put("user-agent", "AndroidMI")
    requestBuilder.urlEndPoint = "appsettings"
    val httpRequest = requestBuilder.build()
    // The transport's result is cast to an OkHttp Response, so any other result type throws
    // ClassCastException here.
    val response = VWOInsights.a_2.e.a(httpRequest) as Response
    val string = response.body?.string()
    // A missing, empty or whitespace-only body fails at once, before any parsing or caching.
    if (string == null || string.isBlank()) {
        throw IOException("Invalid response")
    }
    val imageSettings: ImageSettings = try {
        val jsonObject = JSONObject(string)
        val timestamp = jsonObject.optLong("ts")
        val mainCampaign = settingsRepository.getMainCampaign(jsonObject)
        val config = mainCampaign.getJSONObject("pref")
        val campaignId = mainCampaign.getString("id")
        // Fractional percentages are truncated, so 12.9 becomes 12. The 1.0 default samples only
        // when the draw below is 0.
        val samplingPercentage = jsonObject.optDouble("mpc_a", 1.0).toInt()
        // The draw is 0 to 99, so a percentage of 25 samples about a quarter of calls, and 100 or
        // more always samples.
        val sampled = Random(System.currentTimeMillis()).nextInt(100) < samplingPercentage
        val settings = settingsRepository.buildScreenshotConfig(config, campaignId, timestamp, sampled)
        settings.serverId = jsonObject.optString("as", "r1.visualwebsiteoptimizer.com")
        settings.payload = mainCampaign.optJSONObject("segment_dsl")
        settings.loadCampaignInfo(jsonObject.optJSONObject("loc"))
        settings.loaded = BooleanFlags.fromInt(jsonObject.optInt("rdbg", 0))
        settings.rawJson = mainCampaign.optJSONObject("config_segment_dsl")
        settingsRepository.setCrashlyticsIntegrations(jsonObject.optJSONObject("i"), settings.animated)
        // Copies quality into the shared ScaleConfig, so other readers of that object see the
        // latest fetched value.
        ScaleConfig.quality = settings.quality
        val features = jsonObject.optJSONObject("f")
        // A missing "f" object leaves printed false.
        settings.printed = if (features == null) false else BooleanFlags.fromInt(features.optInt("isCEE"))
        settings
    } catch (e: MessageException) {
        VWOLog.e("network", "Not a valid campaign.", e, true, true)
        // Fixed defaults with an empty JSONArray; this path still caches the raw body below.
        ImageSettings("jpg", 300, 50, 1080, false, true, JSONArray(), false, false, false, false, -1L, "-1", 60L, 30,
                120, 20, 10, false, false, false, false, false, 0, -18874368)
    } catch (e: JSONException) {
        VWOLog.e("network", "Could not parse json response.", e, true, true)
        throw IOException("Invalid response $e")
    }
    // Reached only after parsing, or after the MessageException fallback, so an unparseable body
    // is never stored.
    val preferencesStore = PreferencesStore(ApplicationProvider.getApplication())
    preferencesStore.putString(preferencesStore.serverConfigKey, string)
    try {
        response.close()
    } catch (e: Exception) {
        VWOLog.e("config", e, false, true)
    }
    return imageSettings
}
