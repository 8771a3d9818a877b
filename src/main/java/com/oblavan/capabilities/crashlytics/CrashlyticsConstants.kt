/*
 * Holds the custom key names that CrashlyticsWrapper writes into Crashlytics reports, plus the
 * shared name of the current screen, which every key dump and non-fatal exception report copies in
 * under previous_screen.
 */
package com.oblavan.capabilities.crashlytics

object CrashlyticsConstants {

    // Device Info Keys
    const val CUSTOM_KEY_DEVICE_DETAILS = "device_details"
    const val CUSTOM_KEY_DEVICE_LOCATION = "device_location"
    const val CUSTOM_KEY_NETWORK_SPEED = "network_speed"
    const val CUSTOM_KEY_SIGNAL_STRENGTH = "signal_strength"

    // Crash Details Keys
    const val CUSTOM_KEY_PREVIOUS_SCREEN = "previous_screen"

    // Consultant Details Keys
    const val CUSTOM_KEY_CONSULTANT_CODE = "consultora_code"
    /**
     * Consultant keys are set only when appendKeysToCrashLogs is called with appendConsultantInfo
     * true, which is its default.
     */
    const val CUSTOM_KEY_CONSULTANT_ROLE = "consultora_role"
    const val CUSTOM_KEY_CONSULTANT_TYPE = "consultora_type"
    const val CUSTOM_KEY_CONSULTANT_BRILLANTE = "is_consultora_brillante"

    // Device Hardware Keys
    const val CUSTOM_KEY_DEVICE_OS = "device_os"
    const val CUSTOM_KEY_IS_ROOTED = "is_rooted"
    const val CUSTOM_KEY_DEVICE_MANUFACTURER = "device_manufacturer"
    const val CUSTOM_KEY_DEVICE_MODEL = "device_model"
    const val CUSTOM_KEY_DEVICE_RESOLUTION = "device_resolution"
    const val CUSTOM_KEY_DEVICE_RAM = "device_ram"
    const val CUSTOM_KEY_STORAGE_DETAILS = "storage_details"
    const val CUSTOM_KEY_CPU_USAGE = "cpu_usage"
    /**
     * Both this key and cpu_usage are filled from the same cPUUsage value, one through
     * getValueOrEmpty and the other through toString.
     */
    const val CUSTOM_KEY_CPU_PERCENTAGE = "cpu_percentage"
    const val CUSTOM_KEY_OCCUPIED_RAM = "occupied_ram"
    const val CUSTOM_KEY_DENSITY_CATEGORY = "density_category"

    // Device Network Keys
    const val CUSTOM_KEY_NETWORK_TYPE = "network_type"
    const val CUSTOM_KEY_NETWORK_OPERATOR = "network_operator"
    const val CUSTOM_KEY_NETWORK_MEMORY_DETAILS = "network_memory_details"

    const val CUSTOM_KEY_DEVICE_SIM = "device_sim"

    // App Info Keys
    const val CUSTOM_KEY_COUNTRY_ISO = "country_iso"
    const val CUSTOM_KEY_APP_DATA_SIZE = "app_data_size"
    const val CUSTOM_KEY_APP_CACHE_SIZE = "app_cache_size"
    const val CUSTOM_KEY_APP_SIZE = "app_size"
    const val CUSTOM_KEY_BATTERY_PERCENTAGE = "battery_percentage"
    const val CUSTOM_KEY_CAMPAIGN = "campaign"

    /**
     * Shared by every caller through this object and starts as home, so reports made before
     * anything assigns it name that screen; whatever it holds at the moment of reporting is what
     * gets sent.
     */
    var currentScreenName: String = "home"

}
