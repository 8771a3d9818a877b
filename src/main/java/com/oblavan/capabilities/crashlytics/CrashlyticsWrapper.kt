package com.oblavan.capabilities.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.oblavan.capabilities.performance.appendDeviceDetails
import com.oblavan.capabilities.performance.appendNetworkDetails
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject

/**
 * CrashlyticsWrapper class for the purpose of interacting with the Firebase Crashlytics SDK and reporting non-fatal exceptions
 * along with custom keys.
 *
 * This class is responsible for capturing and reporting non-fatal exceptions along with custom keys to help with debugging and diagnosing issues in the app.
 *
 * @property firebaseCrashlytics Instance of Firebase Crashlytics used for logging and reporting exceptions.
 * @property consultoraUtils Utility class for retrieving consultant information such as country ISO code and consultant code.
 * @property deviceDetailsUseCase Use case that provides device-specific details and other relevant values.
 * @constructor Constructor to initialize the class with Crashlytics, consultant utilities, and device details use case.
 */

class CrashlyticsWrapper @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    internal val consultoraUtils: ConsultoraUtils,
    private val deviceDetailsUseCase: DeviceDetailsUseCase
) {

    /**
     * Sets custom keys and user ID for Crashlytics. It adds consultant and device-related keys to the log.
     *
     * This method appends various information about the device, app, and user to the logs, which can be helpful when
     * examining crash reports.
     */

    fun appendKeysToCrashLogs(
        appendConsultantInfo: Boolean = true,
        customKeys: List<CustomKey> = emptyList<CustomKey>()
    ) {
        // The user ID is country ISO followed directly by consultant code with no separator. For
        // example, "PE" and "123" give "PE123". It is set even when appendConsultantInfo is false.
        firebaseCrashlytics.setUserId(
            getValueOrEmpty(consultoraUtils.countryIso) + getValueOrEmpty(
                consultoraUtils.consultoraCode
            )
        )

        // Crashlytics keeps each key until it is set again. Every call refreshes these values, and
        // later entries in this block replace earlier ones with the same name.
        firebaseCrashlytics.setCustomKeys {
            // When this is false the consultant keys are not written. Values from an earlier call
            // stay in place.
            if (appendConsultantInfo) {
                key(
                    CrashlyticsConstants.CUSTOM_KEY_COUNTRY_ISO,
                    getValueOrEmpty(consultoraUtils.countryIso)
                )
                key(
                    CrashlyticsConstants.CUSTOM_KEY_CONSULTANT_CODE,
                    getValueOrEmpty(consultoraUtils.consultoraCode)
                )
                key(
                    CrashlyticsConstants.CUSTOM_KEY_CONSULTANT_BRILLANTE,
                    consultoraUtils.isBrillante
                )
                key(
                    CrashlyticsConstants.CUSTOM_KEY_CONSULTANT_TYPE,
                    getValueOrEmpty(consultoraUtils.userType)
                )
                key(
                    CrashlyticsConstants.CUSTOM_KEY_CAMPAIGN,
                    getValueOrEmpty(consultoraUtils.currentCampaign)
                )
                key(
                    CrashlyticsConstants.CUSTOM_KEY_CONSULTANT_ROLE,
                    getValueOrEmpty(consultoraUtils.userRole)
                )
            }
            // Device and app keys are always written. Each call queries the device again for every
            // value.
            key(CrashlyticsConstants.CUSTOM_KEY_IS_ROOTED, deviceDetailsUseCase.isRooted)
            key(CrashlyticsConstants.CUSTOM_KEY_DEVICE_OS, deviceDetailsUseCase.deviceOS)
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_MODEL,
                deviceDetailsUseCase.deviceModel.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_MANUFACTURER,
                deviceDetailsUseCase.deviceManufacturer.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_RESOLUTION,
                deviceDetailsUseCase.deviceResolution.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DENSITY_CATEGORY,
                deviceDetailsUseCase.densityCategory.toString()
            )
            key(CrashlyticsConstants.CUSTOM_KEY_APP_SIZE, deviceDetailsUseCase.appSize.toString())
            key(
                CrashlyticsConstants.CUSTOM_KEY_APP_DATA_SIZE,
                deviceDetailsUseCase.appDataSize.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_APP_CACHE_SIZE,
                deviceDetailsUseCase.appCacheSize.toString()
            )
            // The value already carries the "%", so a level of 80 is stored as "80%".
            key(
                CrashlyticsConstants.CUSTOM_KEY_BATTERY_PERCENTAGE,
                getValueOrEmpty(deviceDetailsUseCase.batteryPercentage)
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_RAM,
                deviceDetailsUseCase.deviceRAM.toString()
            )
            // The same applies here: 42 is stored as "42%".
            key(
                CrashlyticsConstants.CUSTOM_KEY_CPU_PERCENTAGE,
                getValueOrEmpty(deviceDetailsUseCase.cPUUsage)
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_CPU_USAGE,
                deviceDetailsUseCase.cPUUsage.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_NETWORK_TYPE,
                deviceDetailsUseCase.networkType.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_NETWORK_OPERATOR,
                deviceDetailsUseCase.networkOperator.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_STORAGE_DETAILS,
                deviceDetailsUseCase.storageDetails.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_DETAILS,
                appendDeviceDetails(deviceDetailsUseCase)
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_SIM,
                deviceDetailsUseCase.deviceSIM.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_NETWORK_SPEED,
                deviceDetailsUseCase.networkSpeed.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_SIGNAL_STRENGTH,
                deviceDetailsUseCase.signalStrength.toString()
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_NETWORK_MEMORY_DETAILS,
                appendNetworkDetails(deviceDetailsUseCase)
            )
            // This value is also refreshed by reportNonFatalExceptions just before an exception is
            // recorded.
            key(
                CrashlyticsConstants.CUSTOM_KEY_PREVIOUS_SCREEN,
                CrashlyticsConstants.currentScreenName
            )
            key(
                CrashlyticsConstants.CUSTOM_KEY_DEVICE_LOCATION,
                getValueOrEmpty(deviceDetailsUseCase.deviceLocation)
            )
            // Caller-supplied keys are added after the default ones
            customKeys.forEach { customKey ->
                key(customKey.key, customKey.value)
            }
            // This is written after the caller's keys. A caller key named "occupied_ram" is
            // replaced by this value, while the other default keys can be replaced by caller keys
            // of the same name.
            key(
                CrashlyticsConstants.CUSTOM_KEY_OCCUPIED_RAM,
                deviceDetailsUseCase.occupiedRAM.toString()
            )


        }
    }

    /**
     * Logs a custom message to Crashlytics for reporting.
     *
     * @param message The message to be logged.
     */

    fun appendLogsToCrash(message: String) {
        // Crashlytics attaches logged lines to the next report sent in this session.
        firebaseCrashlytics.log(message)
    }


    /**
     * Reports a non-fatal exception to Firebase Crashlytics, along with custom keys that provide additional context.
     *
     * This method allows capturing exceptions that do not crash the app but still need to be reported for debugging purposes.
     *
     * @param exception The exception to be reported.
     */

    fun reportNonFatalExceptions(exception: Exception) {
        // The previous screen is refreshed first so the report carries the current value, not the
        // one from the last appendKeysToCrashLogs call.
        firebaseCrashlytics.setCustomKeys {
            key(
                CrashlyticsConstants.CUSTOM_KEY_PREVIOUS_SCREEN,
                CrashlyticsConstants.currentScreenName
            )
        }
        // Recorded as a non-fatal report; the app keeps running.
        firebaseCrashlytics.recordException(exception)
    }
}
