/*
 * Attaches user and device context to a Firebase Performance trace as custom attributes.
 * appendAttributes writes five attributes. The two composite ones come from appendDeviceDetails
 * and appendNetworkDetails, which join DeviceDetailsUseCase readings into pipe-separated key=value
 * strings. Both strings are capped at 100 characters by trimToFirstHundred. The JvmName fixes the
 * generated class name that Java callers see.
 */
@file:JvmName("PerformanceConstantsKt")

package com.oblavan.capabilities.performance

import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.core.utils.getValueOrEmpty

fun Trace.appendAttributes(
    consultoraUtils: ConsultoraUtils, deviceDetailsUseCase: DeviceDetailsUseCase
) {
    // A null or empty consultora code skips every attribute, so the trace is recorded with none of
    // them.
    consultoraUtils.consultoraCode?.let {
        if (it.isNotEmpty()) {
            putAttribute(
                "country_iso", consultoraUtils.countryIso.getValueOrEmpty()
            )

            putAttribute(
                "consultora_code", consultoraUtils.consultoraCode.getValueOrEmpty()
            )

            // toString turns the campaign value into the String that putAttribute requires.
            putAttribute(
                "campaign", consultoraUtils.campaign.getValueOrEmpty().toString()
            )

            putAttribute(
                "device_details", appendDeviceDetails(deviceDetailsUseCase)
            )

            putAttribute(
                "network_memory_details", appendNetworkDetails(deviceDetailsUseCase)
            )
        }
    }
}


/**
 * Produces text such as "display=X|battery=Y|storage=used / free|appData=A|appCache=C|", keeping
 * the trailing pipe.
 */
fun appendDeviceDetails(deviceDetailsUseCase: DeviceDetailsUseCase) =
    ("display=" + deviceDetailsUseCase.deviceResolution + "|" +
            "battery=" + deviceDetailsUseCase.batteryPercentage + "|" +
            "storage=" + deviceDetailsUseCase.storageDetails.internalUsedMemory + " / " + deviceDetailsUseCase.storageDetails.internalFreeMemory + "|" +
            "appData=" + deviceDetailsUseCase.appDataSize + "|" +
            "appCache=" + deviceDetailsUseCase.appCacheSize + "|")
        .trimToFirstHundred()

fun appendNetworkDetails(deviceDetailsUseCase: DeviceDetailsUseCase) =
    ("nwType=" + deviceDetailsUseCase.networkType + "|" +
            "nwSpeed=" + deviceDetailsUseCase.networkSpeed + "|" +
            "nwStrength=" + deviceDetailsUseCase.signalStrength + "|" +
            "deviceRAM=" + deviceDetailsUseCase.deviceRAM + "|" +
            "occupiedRAM=" + deviceDetailsUseCase.occupiedRAM + "|" +
            "cpuUse=" + deviceDetailsUseCase.cPUUsage + "|")
        .trimToFirstHundred()

/**
 * A 130-character string becomes its first 100 characters, and anything of 100 or fewer is
 * returned unchanged. The cut can fall mid-field, so later fields such as cpuUse may be lost.
 */
fun String.trimToFirstHundred() = when {
    length > 100 -> substring(0, 100)
    else -> this
}
