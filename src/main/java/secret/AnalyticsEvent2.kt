/*
 * Holds analytics event data in a mutable Builder that AnalyticsEvent only wraps; the timestamp,
 * platform SDK level and a random session id are fixed when the Builder is constructed, and
 * callers set the rest.
 */
package secret

import android.os.Build
import java.util.LinkedHashMap
import java.util.UUID

public class AnalyticsEvent(public val builder: Builder) {

  public class Builder {
    public var eventName: String? = null

    public var userId: String? = null

    public var priority: Int = 0

    public var category: String? = null

    public val timestampMillis: Long = System.currentTimeMillis()

    public val sdkVersion: String = Build.VERSION.SDK_INT.toString()

    public var properties: LinkedHashMap<String, String>? = null

    public var sessionId: String = UUID.randomUUID().toString()

    public var screenName: String? = null

    public var extras: Map<String, String>? = null

    public fun withDeviceProperties(): Builder {
      // Replaces any earlier properties map instead of merging; the two sdk entries are fixed
      // literals, not the sdkVersion value.
      properties = linkedMapOf<String, String>(
          "sdk_version" to "0.5.3",
          "sdk_version_code" to "21",
          "package_name" to getApplicationInstance().packageName,
          "manufacturer" to Build.MANUFACTURER,
          "brand" to Build.BRAND,
          "model" to Build.MODEL,
        )
      return this
    }
  }
}
