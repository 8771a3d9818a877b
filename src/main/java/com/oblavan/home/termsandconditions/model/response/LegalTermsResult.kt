/*
 * Mutable holder that pairs a DataStatus with a success response and an error model, all starting
 * at their empty defaults.
 */
package com.oblavan.home.termsandconditions.model.response

import com.oblavan.core.utils.DataStatus

data class LegalTermsResult(

    var status               : DataStatus          = DataStatus.Empty,
    var successResponseModel : LegalTermsResponse  = LegalTermsResponse.emptyValue,
    var errorResponseModel   : ErrorResponseModel  = ErrorResponseModel.emptyValue
)
