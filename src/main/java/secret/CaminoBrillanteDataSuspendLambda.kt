/*
 * Wraps one remote fetch as a suspend function. Each invocation asks the repository's remote data
 * source for data with the captured request parameters and returns that result as Any?, caching
 * nothing between calls.
 */
package secret

import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.models.BrillanteRequestParams

class CaminoBrillanteDataSuspendLambda(
    val `$this_transformOnStart`: CaminoBrillanteRepositoryImpl,
    val `$brillanteRequestParams`: BrillanteRequestParams,
) : suspend () -> Any? {
    public override suspend operator fun invoke(): Any? {
        val data: Any? = this.`$this_transformOnStart`.caminoBrillanteRemoteDataSource.getCaminoBrillanteData(
            this.`$brillanteRequestParams`,
        )
        return data
    }
}
