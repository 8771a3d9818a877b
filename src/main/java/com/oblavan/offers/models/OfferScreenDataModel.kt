/*
 * Holds the offers screen state as one value: load status, loader flag, brand, event, category and
 * product lists, sort and filter options, label text, and the remind-me dialog and selector state.
 * Every field has a default, so an instance can be built with no arguments and later states can
 * come from copy().
 */
package com.oblavan.offers.models

import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.gana.Offer
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.models.data.GanaEventsDataItem

/**
 * Only filteredProductList is a var, so it can be reassigned on an existing instance. copy() is
 * shallow, so copies share the same list objects. Five properties default to null instead of a
 * value.
 */
data class OfferScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val isLoaderVisible: Boolean = false,
    val brandList: List<BrandDataItem> = listOf(),
    val ganaEventsList: List<GanaEventsDataItem> = listOf(),
    val ganaEventsConfigList: List<Offer> = listOf(),
    val categoryList: List<CategoryDataItem> = listOf(),
    val offerEventList: List<OfferEvent> = listOf(),
    var filteredProductList: List<Product>? = null,
    val orderByList: List<OrderByData> = listOf(),
    val orderByLabel: String = "",
    val filtersLabel: String = "",
    val filterYourOffers: String = "",
    val cleanButtonLabel: String = "",
    val applyButtonLabel: String = "",
    val offersLabel: String = "",
    val listOfFilters: List<SearchFilter>? = null,
    val totalProducts: Int = Int.emptyValue(),
    val showRemindMeThisOfferDialog: Boolean = false,
    val remindMeThisOfferSection: String? = null,
    val productToBeReminded: Product? = null,
    val showRemindMeThisOfferSelector: Boolean = false,
    val productsToBeReminded: List<Product>? = null,
    val isBrandSelected: Boolean = false,
    val isCategorySelected:Boolean = false,
    val ganaEventType: String = "",
    val isBannerAvailable: Boolean = false
)
