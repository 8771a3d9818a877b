/*
 * Holds a screen's whole state as one immutable value: load status, loader visibility, label
 * texts, product lists, step and medal data, and level flags. Every property has a default, so a
 * new instance is a blank state, and changes are made through the generated copy function.
 */
package com.oblavan.caminobrillante.models

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.core.utils.DataStatus

/**
 * Defaults are empty strings, empty lists, zero and false, except three: status starts as
 * DataStatus.Empty, isSpecialOfferSelected starts true, and listOfFilters starts null, which sets
 * it apart from an empty list.
 */
data class CaminoBrillanteDataModel(
    val status: DataStatus = DataStatus.Empty,
    val isLoaderVisible: Boolean = false,
    val benefitsList: List<CaminoBrillanteBenefits> = listOf(),
    val brillanteSteps: List<CaminoBrillanteStage> = listOf(),
    val medallasList: List<Medalla> = listOf(),
    val activeStep: String = "",
    val periodLabel: String = "",
    val periodCodigoLabel: String = "",
    val filterYourOffers: String = "",
    val cleanButtonLabel: String = "",
    val applyButtonLabel: String = "",
    val offersLabel: String = "",
    val listOfFilters: List<SearchFilter>? = null,
    val totalProducts: String = "",
    val pedidosSize: Int = 0,
    val valors: String = "",
    val totalRevalidations: String = "",
    val corouselProducts: List<Product> = listOf(),
    val specialOfferProducts: List<Product> = listOf(),
    val normalOfferProducts: List<Product> = listOf(),
    val orderByData: List<OrderBy> = listOf(),
    val filterList: List<OrderBy> = listOf(),
    val remainigCampigns: String = "",
    val currentCampaign: Int = 0,
    val isSpecialOfferSelected: Boolean = true,
    val isUpsellingPopperPopUpVisible: Boolean = false,
    val isLevelMaintained: Boolean = false,
    val isLevelUp: Boolean = false,
    val userName: String = ""
) {
    companion object {
        /**
         * Built once from all defaults; since every property is a read-only val, this single
         * instance can be shared as the starting state.
         */
        val defaultValue = CaminoBrillanteDataModel()
    }
}
