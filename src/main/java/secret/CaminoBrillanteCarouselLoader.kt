/*
 * Fetches the carousel data for the stored params by calling the repository's remote data source
 * directly. load must be called from a coroutine.
 */
package secret

import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.models.BrillanteRequestParams

internal class CaminoBrillanteCarouselLoader(private val repository: CaminoBrillanteRepositoryImpl, private val params: BrillanteRequestParams) {
    suspend fun load() = repository.caminoBrillanteRemoteDataSource.getCaminoBrillanteCorouselData(params)
}
