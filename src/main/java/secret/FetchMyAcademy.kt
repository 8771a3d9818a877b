/*
 * Suspending callable that loads My Academy data for a fixed query. It reaches past the repository
 * and calls its remote data source directly.
 */
package secret

import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepoImpl
import com.oblavan.common.model.myAcademy.MyAcademyQuery

class FetchMyAcademy(
    private val repository: MyAcademyRepoImpl,
    private val query: MyAcademyQuery
) {
    suspend operator fun invoke() =
        repository.remoteDataSource.getMyAcademyData(query)
}
