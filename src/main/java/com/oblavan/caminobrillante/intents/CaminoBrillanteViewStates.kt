package com.oblavan.caminobrillante.intents

import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.capabilities.presentation.model.ApiErrorModel

/**
 * The states the Camino Brillante landing and all-products screens draw. Only LoadedData carries
 * screen data and only Error carries the error content; the loader flag defaults to false.
 */
sealed class CaminoBrillanteViewStates {

    /**
     * The first load, drawn with the rounded loader.
     */
    data class InitialLoading(
        val showLoader: Boolean = false
    ) : CaminoBrillanteViewStates()

    /**
     * Nothing loaded yet; the screens ask the view model to emit loading.
     */
    data object UnInitialized : CaminoBrillanteViewStates()

    /**
     * No connection; the screens show the loader and an offline text.
     */
    data class Offline(
        val showLoader: Boolean = false
    ) : CaminoBrillanteViewStates()

    /**
     * A failed load; the title and subtitle of apiErrorContentModel are shown.
     */
    data class Error(
        val showLoader: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : CaminoBrillanteViewStates()

    /**
     * Loaded screen data; showProductCategoryTabs tells whether the product category tabs show.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val showProductCategoryTabs: Boolean = false,
        val data: CaminoBrillanteDataModel
    ) : CaminoBrillanteViewStates()
}
