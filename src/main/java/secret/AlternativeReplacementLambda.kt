/*
 * Suspending helper that fetches alternative-replacement data for the given params from the
 * repository's remote data source and returns that call's result.
 */
package secret

import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams

suspend fun AlternativeReplacementLambda(
    repository: AlternativeReplacementRepoImpl,
    params: AlternativeReplacementRequestParams
) = repository.remoteDataSource.getAlternativeReplacement(params)
