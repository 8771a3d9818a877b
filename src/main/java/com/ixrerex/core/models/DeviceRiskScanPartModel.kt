/*
 * Persisted scan part fixed to the DEVICE_RISK credential part for the given mode; it holds an
 * optional risk model and vendor, and both stay null until they are set.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.credentials.DeviceRiskVendor
import com.ixrerex.core.data.ScanMode
import com.ixrerex.sdk.enums.IxrerexCredentialPart

@PersistWith("DeviceRiskScanPartModel")
open class DeviceRiskScanPartModel(mode: ScanMode) : ScanPartModel(IxrerexCredentialPart.DEVICE_RISK, mode) {
    var deviceRiskModel: DeviceRiskModel? = null
    var deviceRiskVendor: DeviceRiskVendor? = null

}
