/*
 * Suspending call that returns whatever the remote source yields as personalisation data for the
 * user id fixed at construction.
 */
package secret

import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepoImpl

class PersonalisationDataLoader(
    private val repository: PersonalisationRepoImpl,
    private val userId: Int,
) : suspend () -> Any? {
    /**
     * Goes straight to repository.commonRemoteDataSource for the fixed userId.
     */
    override suspend operator fun invoke() = repository.commonRemoteDataSource.getPersonalisationData(userId)
}
