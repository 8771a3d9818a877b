/*
 * Implements the catalog operations by passing the indicator and magazine queries to the injected
 * remote repository and re-typing each emitted element as the declared Resource type. Screen
 * content is built locally from string resources and needs no network. The two sources share no
 * state, so the methods can be called in any order.
 */
package com.oblavan.category.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository
import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.models.CatalogIndicatorResponse
import com.oblavan.category.models.CatalogMagazineDataQuery
import com.oblavan.category.models.CatalogMagazineResponse
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.core.utils.DataStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Both dependencies arrive through constructor injection, so callers never build them.
 */
class CatalogUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val catalogRemoteDataRepository: CatalogRemoteDataRepository
) : CatalogUseCase {

    override suspend fun getCatalogIndicators(catalogIndicatorQuery: CatalogIndicatorQuery): Flow<Resource<CatalogIndicatorResponse?>> {
        // The repository call runs when this method is invoked, but the transform block runs only
        // as the returned flow is collected. It emits once per upstream element, so order and
        // count are kept.
        return catalogRemoteDataRepository.getCatalogIndicators(catalogIndicatorQuery).transform {
            // Generic type arguments are erased at runtime, so the cast checks only that the
            // element is a Resource and not what it wraps.
            emit(it as Resource<CatalogIndicatorResponse?>)
        }
    }

    override suspend fun getCatalogMagazines(catalogMagazineDataQuery: CatalogMagazineDataQuery): Flow<Resource<CatalogMagazineResponse?>> {
        // Same one-for-one re-emission as the indicator path, applied to magazine results.
        return catalogRemoteDataRepository.getCatalogMagazines(catalogMagazineDataQuery).transform {
            emit(it as Resource<CatalogMagazineResponse?>)
        }
    }

    override fun getCategoryScreenContent(): CatalogScreenDataModel {
        // Status is always Success, and each text is looked up again through the string repository
        // on every call.
        return  CatalogScreenDataModel(
            status = DataStatus.Success,
            screenNameText = stringRepository.getString(R.string.category_screen_text),
            messageForYourClientsText = stringRepository.getString(R.string.messageForYourClientsText),
            sendText = stringRepository.getString(R.string.sendText),
            whatsappCommerceMessage = stringRepository.getString(R.string.whatsapp_commerce_share_message)
        )
    }
}
