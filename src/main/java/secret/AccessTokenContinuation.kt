/*
 * Wraps a BaseInteractor so that its access token can be fetched from a suspending call.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.BaseInteractor

/** 挂起获取 BaseInteractor 的访问令牌。 */
internal class AccessTokenContinuation(
    private val interactor: BaseInteractor,
) {
    suspend fun accessToken() = interactor.getAccessToken()
}
