/*
 * Pairs a load status with a client, defaulting to Empty status and a default ClientModel.
 */
package com.oblavan.clients.profile.model

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.core.utils.DataStatus

data class ClientProfileDataModel(
    val dataStatus: DataStatus = DataStatus.Empty,
    val clientModel: ClientModel = ClientModel()
)
