/*
 * Contract for reading device, network and app facts as display-ready strings. The exceptions are
 * storageDetails, which groups several storage figures, and isRooted, which is a Boolean.
 * DeviceDetailsUseCaseImpl builds each string with its unit, such as GB, MB, KB, Mbps or %,
 * already attached.
 */
package com.oblavan.capabilities.util.usecases

interface DeviceDetailsUseCase {

    val deviceManufacturer: String
    val deviceModel: String
    val deviceOS: String
    val deviceRAM: String
    val deviceResolution: String
    val densityCategory: String
    val deviceLocation: String
    val deviceSIM: String
    val networkOperator: String
    val batteryPercentage: String
    val cPUUsage: String
    val storageDetails: StorageDetails
    val occupiedRAM: String
    val isRooted: Boolean
    val networkSpeed: String
    val networkType: String
    val signalStrength: String
    val appSize: String
    val appDataSize: String
    val appCacheSize: String

}
