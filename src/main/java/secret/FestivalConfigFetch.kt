/*
 * Passes a festival id straight to the repository's remote data source to get that festival's
 * configuration.
 */
package secret

import com.oblavan.common.data.repository.remote.festival.FestivalRepoImpl

suspend fun FestivalRepoImpl.festivalConfigFetch(festivalId: String) =
    commonRemoteDataSource.getFestivalConfig(festivalId)
