package secret

import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.remote.UpdateEmailRepoImpl

/**
 * Suspend lambda that updates email through the remote data source and returns its result.
 */
suspend fun UpdateEmailSuspendLambda(model: UpdateEmailRepoImpl, request: UpdateEmailRequest) =
    model.remoteDataSource.updateEmail(request)
