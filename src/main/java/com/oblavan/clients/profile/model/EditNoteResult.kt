/*
 * Holds the outcome of an edit-note request: a DataStatus plus a success EditNoteResponse or an
 * ErrorResponseModel, each defaulting to an empty value.
 */
package com.oblavan.clients.profile.model

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import com.oblavan.core.utils.DataStatus

data class EditNoteResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: EditNoteResponse = EditNoteResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue,
) {
    companion object {
        val emptyValue = EditNoteResult()
    }
}
