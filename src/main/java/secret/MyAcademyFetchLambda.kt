/*
 * Suspend block that loads My Academy data. It fills a remote API call from the query's fields,
 * then wraps the HTTP response in one of two ways: a successful Resource carrying its body, or an
 * error Resource built from the failed response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.myAcademy.MyAcademyQuery
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

internal class MyAcademyFetchLambda(
    private val remoteSource: CommonRemoteDataSource,
    private val query: MyAcademyQuery,
) : suspend (CoroutineScope) -> Resource<*> {
    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        val myAcademyResult =
            remoteSource.apiService.getMyAcademyData(
                campaignId = CommonExtensions.getValueOrZero(query.campaignId),
                email = getValueOrEmpty(query.email),
                segmentoConstancia = getValueOrEmpty(query.segmentoConstancia),
                esLider = CommonExtensions.getValueOrZero(query.esLider),
                nivelLider = CommonExtensions.getValueOrZero(query.nivelLider),
                campaniaInicioLider = getValueOrEmpty(query.campaniaInicioLider),
                seccionGestionLider = getValueOrEmpty(query.seccionGestionLider),
            )
        // isSuccessful holds for status codes 200 to 299. For example, a 404 takes the else
        // branch, and that code is passed to resourceFromError together with the response.
        return if (myAcademyResult.isSuccessful) {
            Resource.Companion.success(myAcademyResult.body())
        } else {
            resourceFromError(myAcademyResult, myAcademyResult.code(), Resource.Companion, null)
        }
    }
}
