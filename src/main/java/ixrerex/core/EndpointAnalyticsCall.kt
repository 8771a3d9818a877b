package ixrerex.core

import com.ixrerex.commons.obfuscate.StringDeobfuscator
import com.ixrerex.core.api.calls.AnalyticsCall
import com.ixrerex.core.models.ApiCallDataModel

class EndpointAnalyticsCall(
    apiCallSettings: ApiCallSettings,
    apiCallDataModel: ApiCallDataModel<*>,
) : AnalyticsCall(apiCallSettings, apiCallDataModel) {
    override val uri: String
        get() = StringDeobfuscator.deobfuscate(byteArrayOf(), -8890451435662554744L)
}
