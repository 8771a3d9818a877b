/*
 * Forwards a credential validation request to the user data source and suspends until it finishes;
 * exceptions from that call propagate to the caller.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import javax.inject.Inject

class ValidateCredentialsRepository @Inject constructor(private val userDataSource: UserDataSource) {

    suspend fun validateCredentials(
        validateCredentialsRequest: ValidateCredentialsRequest
    ) {
        userDataSource.validateCredentials(validateCredentialsRequest)
    }
}
