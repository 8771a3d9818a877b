package com.ixrerex.core.credentials

import com.ixrerex.core.models.DeviceRiskModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device-risk vendor is read from the JSON the SDK writes for it (DeviceRiskModel's). */
class DeviceRiskVendorTest {
    @Test
    fun vendorIsReadFromTheDeviceRiskJson() {
        val json = DeviceRiskModel("token", DeviceRiskModel.SdkType.SARDINE).toJson()
        assertEquals(DeviceRiskVendor.SARDINE, DeviceRiskVendor.fromJson(json))
    }
}
