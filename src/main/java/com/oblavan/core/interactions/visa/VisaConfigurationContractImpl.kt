/*
 * Keeps the visa configuration in memory only. get returns null until set is first called, and
 * each set replaces the previous value.
 */
package com.oblavan.core.interactions.visa

import com.oblavan.core.models.VisaConfigurationDataModel
import javax.inject.Inject

class VisaConfigurationContractImpl @Inject constructor() : VisaConfigurationContract {
    private var visaConfiguration: VisaConfigurationDataModel? = null
    override fun setVisaConfiguration(configuration: VisaConfigurationDataModel) {
        visaConfiguration = configuration
    }

    override fun getVisaConfiguration(): VisaConfigurationDataModel? {
        return visaConfiguration
    }

}
