/*
 * Holds the outcome of adding a note: a status, a success annotation and an error response, each
 * defaulting to empty.
 */
package com.oblavan.clients.profile.model

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.core.utils.DataStatus

data class AddNoteResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: AnnotationModel = AnnotationModel(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue,
) {
    companion object {
        val emptyValue = AddNoteResult()
    }
}
