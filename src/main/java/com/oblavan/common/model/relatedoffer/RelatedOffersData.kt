/*
 * Bundles a load status with a success payload and an error model; defaults give Empty status and
 * placeholder models rather than nulls.
 */
package com.oblavan.common.model.relatedoffer

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

class RelatedOffersData(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: ProductDataDetails = ProductDataDetails(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
