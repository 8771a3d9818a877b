/*
 * Fetches special offered products for the given request parameters by calling the repository's
 * remote data source directly, and returns whatever it yields, untyped.
 */
package secret

import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.models.BrillanteRequestParams

class SpecialOfferedProductsFetcher(
    private val repository: CaminoBrillanteRepositoryImpl,
    private val params: BrillanteRequestParams
) {

    suspend fun fetch(): Any? {
        return repository.caminoBrillanteRemoteDataSource.getCaminoBrillanteSpecialOfferedProductsData(params)
    }
}
