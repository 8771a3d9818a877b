/*
 * Forwards an UpdatePhoneRequest to remoteDataSource.updatePhone on the given repository and
 * returns that suspending call's result.
 */
package secret

import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest
import com.oblavan.home.view.profile.remote.UpdatePhoneRepoImpl

suspend fun UpdatePhoneSuspendLambda2(
    self: UpdatePhoneRepoImpl,
    arg: UpdatePhoneRequest,
) = self.remoteDataSource.updatePhone(arg)
