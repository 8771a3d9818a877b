/*
 * Turns the repository's Resource streams for several kinds of data into result objects that carry
 * a DataStatus, with one method per repository call. Each method returns a cold flow that calls
 * the repository with the given params only once it is collected. It then collects the repository
 * flow and maps each Resource by its status: SUCCESS with non-null data becomes a Success result,
 * and ERROR becomes an Error result holding an empty response and an ErrorResponseModel. Results
 * keep the repository's order, and the methods share no state beyond the injected repository.
 */
package com.oblavan.caminobrillante.usecase

import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepository
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.BrillianteConfigurationResponse
import com.oblavan.caminobrillante.models.BrilliantConfigurationResult
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselDataResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselResult
import com.oblavan.caminobrillante.models.CaminoBrillanteResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteResult
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferProductResult
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferesProductsResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The injected repository is the only dependency and the class holds no mutable fields, so each
 * collection of any returned flow starts its own repository call.
 */
class CaminoBrillanteUseCaseImpl   @Inject constructor(private val caminoBrillanteRepository: CaminoBrillanteRepository) :
  CaminoBrillanteUseCase {
    /**
     * Nothing runs when this suspend function is called; the repository is called only when the
     * returned flow is collected, and collecting it twice calls the repository twice.
     */
    override suspend fun getCaminoBrillanteCorouselData(params: BrillanteRequestParams):
            Flow<CaminoBrillanteCorouselResult> {
        return flow {
            // Because collection happens inside flow{}, the result flow completes when the
            // repository flow completes. Any exception thrown by the repository flow passes
            // through to the collector uncaught.
            caminoBrillanteRepository.getCaminoBrillanteCorouselData(params).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var dataResponse: CaminoBrillanteCorouselDataResponse?=null
                        // A SUCCESS whose data is null emits nothing, so the collector may get no
                        // result at all for that Resource.
                        it.data?.let { result ->
                            dataResponse=result
                            emit(CaminoBrillanteCorouselResult(DataStatus.Success, dataResponse))
                        }
                    }
                    Resource.Status.ERROR ->{
                        // Every error is passed on; without a body the message falls back to an
                        // empty string and the code to -1.
                        emit(CaminoBrillanteCorouselResult(
                                DataStatus.Error,
                                CaminoBrillanteCorouselDataResponse(),
                                ErrorResponseModel(message = it.data?.message ?:"", errorCode = it.data?.code?.toInt() ?:-1)))
                    }
                    else->{}
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one also reports loading, so a collector may see Loading
     * before it sees Success or Error.
     */
    override suspend fun getCaminoBrillanteData(params: BrillanteRequestParams): Flow<CaminoBrillanteResult> {
        return flow {
            caminoBrillanteRepository.getCaminoBrillanteData(params).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var dataResponse: CaminoBrillanteResponse?=null
                        it.data?.let { result ->
                            dataResponse=result
                            emit(CaminoBrillanteResult(DataStatus.Success, dataResponse))
                        }
                    }
                    Resource.Status.ERROR ->{
                        // This response type names its error fields Message and Code with
                        // capitals; with no body the result still carries an empty message and
                        // code -1.
                        emit(CaminoBrillanteResult(
                            DataStatus.Error,
                            CaminoBrillanteResponse(),
                            ErrorResponseModel(message = it.data?.Message ?:"", errorCode = it.data?.Code?.toInt() ?:-1)))
                    }
                    Resource.Status.LOADING->{
                        // The Loading result is built from the status alone, so its other fields
                        // take the result class's defaults.
                        emit(CaminoBrillanteResult(
                            DataStatus.Loading
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shares its result type with getDemonstradoresProducts, so the result alone does not show
     * which of the two calls produced it.
     */
    override suspend fun getCaminoSpecialOfferProductsData(params: BrillanteRequestParams): Flow<CaminoBrillanteSpecialOfferProductResult> {
        return flow {
            caminoBrillanteRepository.getCaminoSpecialOfferProductsData(params).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var dataResponse: CaminoBrillanteSpecialOfferesProductsResponse?=null
                        it.data?.let { result ->
                            dataResponse=result
                            emit(CaminoBrillanteSpecialOfferProductResult(DataStatus.Success, dataResponse))
                        }
                    }
                    Resource.Status.ERROR ->{
                        emit(CaminoBrillanteSpecialOfferProductResult(
                            DataStatus.Error,
                            CaminoBrillanteSpecialOfferesProductsResponse(),
                            ErrorResponseModel(message = it.data?.message ?:"", errorCode = it.data?.code?.toInt() ?:-1)))
                    }
                    // LOADING is matched but left empty, so, as with other statuses, no loading
                    // state reaches the collector.
                    Resource.Status.LOADING->{
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps configuration data like the carousel data: Success on non-null data, Error on failure,
     * and nothing for loading.
     */
    override suspend fun getConfigurationsData(params: BrillanteRequestParams): Flow<BrilliantConfigurationResult> {
        return flow {
            caminoBrillanteRepository.getConfigurationData(params).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var dataResponse: BrillianteConfigurationResponse?=null
                        it.data?.let { result ->
                            dataResponse=result
                            // For example, two SUCCESS Resources from the repository, each holding
                            // a configuration response, emit two Success results in the same
                            // order.
                            emit(BrilliantConfigurationResult(DataStatus.Success, dataResponse))
                        }
                    }
                    Resource.Status.ERROR ->{
                        // As with the carousel data, an error without a body still emits, with an
                        // empty message and code -1.
                        emit(BrilliantConfigurationResult(
                                DataStatus.Error,
                                BrillianteConfigurationResponse(),
                                ErrorResponseModel(message = it.data?.message ?:"", errorCode = it.data?.code?.toInt() ?:-1)))
                    }
                    else ->{}
                }
            }
        }
    }

    /**
     * Reads a different repository call but maps it into the special-offer result type, with the
     * same Success and Error rules as getCaminoSpecialOfferProductsData.
     */
    override suspend fun getDemonstradoresProducts(params: BrillanteRequestParams): Flow<CaminoBrillanteSpecialOfferProductResult> {
        return flow {
            caminoBrillanteRepository.getDemonstradoresProductsData(params).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var dataResponse: CaminoBrillanteSpecialOfferesProductsResponse? = null
                        it.data?.let { result ->
                            dataResponse = result
                            // The repository's response object is passed through as it is, with no
                            // filtering or mapping of its contents.
                            emit(
                                CaminoBrillanteSpecialOfferProductResult(
                                    DataStatus.Success,
                                    dataResponse
                                )
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        // As in getCaminoSpecialOfferProductsData, every error is reported, with an
                        // empty message and code -1 when there is no body.
                        emit(
                            CaminoBrillanteSpecialOfferProductResult(
                                DataStatus.Error,
                                CaminoBrillanteSpecialOfferesProductsResponse(),
                                ErrorResponseModel(message = it.data?.message ?:"", errorCode = it.data?.code?.toInt() ?:-1)
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
