package com.oblavan.core.interactions.belpay

import com.oblavan.core.models.BelPayConfigurationDataModel

import javax.inject.Inject

/**
 * Implementation of [BelPayConfigurationContract] for managing BelPay configuration data.
 */
class BelPayConfigurationContractImpl @Inject constructor() : BelPayConfigurationContract {
    /**
     * Stays null until a caller assigns it; nothing here loads a value.
     */
    override var belPayConfiguration: BelPayConfigurationDataModel? = null
}
