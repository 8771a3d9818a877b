/*
 * Forwards a telesales acknowledgement request to the repository's remote data source and returns
 * that call's result.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest

suspend fun acknowledgeTelesales(
    homeDataRepositoryImpl: HomeDataRepositoryImpl,
    kitSociaEmpresariaRequest: KitSociaEmpresariaRequest
) = homeDataRepositoryImpl.homeRemoteDataSource.acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest)
