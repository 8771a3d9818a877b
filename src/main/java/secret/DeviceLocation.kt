/*
 * Holds an optional country, region and city for a device, each null by default.
 */
package secret

data class DeviceLocation(
    val countryName: String? = null,
    val countryCode: String? = null,
    val region: String? = null,
    val regionCode: String? = null,
    val cityName: String? = null
)
