package com.oblavan.core.interactions.belpay

import com.oblavan.core.models.BelPayConfigurationDataModel

/**
 * Contract for managing BelPay configuration data.
 */
interface BelPayConfigurationContract {
    /**
     * Nullable, so callers must handle the case where no configuration has been set.
     */
    var belPayConfiguration: BelPayConfigurationDataModel?
}
