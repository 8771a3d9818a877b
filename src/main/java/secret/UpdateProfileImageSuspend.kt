/*
 * Forwards the user id and image URL to the repository's remote data source and returns its
 * result.
 */
package secret

import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl

suspend fun updateProfileImageSuspend(repository: UpdateProfileDetailsRepoImpl, userId: String, imageUrl: String) =
    repository.remoteDataSource.updateProfileImage(userId, imageUrl)
