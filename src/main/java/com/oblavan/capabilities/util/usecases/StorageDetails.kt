/*
 * Groups the storage figures built by DeviceDetailsUseCaseImpl.storageDetails as preformatted
 * strings with units.
 */
package com.oblavan.capabilities.util.usecases

data class StorageDetails(
 val totalMemory : String,
 val freeMemory : String,
 val availableMemory : String,
 val internalFreeMemory : String,
 val internalUsedMemory : String,
 val externalFreeMemory : String,
 val externalUsedMemory : String,
)
