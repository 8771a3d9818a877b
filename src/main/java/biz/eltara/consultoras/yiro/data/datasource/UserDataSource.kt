/*
 * Groups user-account network calls, each a single user API call run inside the injected
 * executor's fetch. The class holds only its injected dependencies, so calls share no state and
 * need no set order.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.UserApi
import biz.eltara.consultoras.yiro.network.request.ChangeCredentialsRequest
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import javax.inject.Inject

class UserDataSource @Inject constructor(
    private val networkExecutor: NetworkExecutor,
    private val userApi: UserApi
) {
    suspend fun changeCredentialsUser(userId: String, changeCredentialsRequest: ChangeCredentialsRequest) =
        networkExecutor.fetch { userApi.changeCredentialsUser(userId, changeCredentialsRequest) }

    /**
     * The reason code is forwarded unchanged next to the user id; how it is sent is decided by
     * UserApi.
     */
    suspend fun deleteUser(userId: String, reasonCode: String) =
        networkExecutor.fetch { userApi.deleteUser(userId, reasonCode) }

    /**
     * This call is keyed by a phone number; the others take a user id, a request body or both.
     */
    suspend fun fetchSearchUserInformation(phoneNumber: String) =
        networkExecutor.fetch { userApi.fetchSearchUserInformation(phoneNumber) }

    suspend fun fetchUserDetail(userId: String) =
        networkExecutor.fetch { userApi.fetchUserDetail(userId) }

    suspend fun validateCredentials(validateCredentialsRequest: ValidateCredentialsRequest) =
        networkExecutor.fetch { userApi.validateCredentials(validateCredentialsRequest) }
}
