/*
 * Sends a profile-update request through the repository's remote data source and returns whatever
 * that updateProfile call returns.
 */
package secret

import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl

suspend fun UpdateProfileLambda(
    reference: UpdateProfileDetailsRepoImpl,
    request: UpdateProfileDetailsRequest
) = reference.remoteDataSource.updateProfile(request)
