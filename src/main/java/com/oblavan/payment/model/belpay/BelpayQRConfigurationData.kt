/*
 * Pairs a data status, Empty by default, with an optional configuration model defaulting to null.
 */
package com.oblavan.payment.model.belpay

import com.oblavan.core.models.BelPayConfigurationDataModel
import com.oblavan.core.utils.DataStatus

data class BelpayQRConfigurationData(
    val status: DataStatus = DataStatus.Empty,
    val configuration: BelPayConfigurationDataModel? = null
)
