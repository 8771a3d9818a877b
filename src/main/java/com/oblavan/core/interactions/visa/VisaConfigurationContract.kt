/*
 * Declares a holder that stores and returns one visa configuration.
 */
package com.oblavan.core.interactions.visa

import com.oblavan.core.models.VisaConfigurationDataModel

interface VisaConfigurationContract {
    fun setVisaConfiguration(configuration: VisaConfigurationDataModel)
    fun getVisaConfiguration(): VisaConfigurationDataModel?
}
