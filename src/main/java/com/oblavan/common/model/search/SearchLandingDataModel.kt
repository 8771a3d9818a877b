/*
 * Bundles a search landing view's load status, text labels and string lists into one value; every
 * field has a default, so a no-argument instance starts with status Empty, blank strings and empty
 * lists.
 */
package com.oblavan.common.model.search

import com.oblavan.core.utils.DataStatus

/**
 * The val fields change only through copy(), while the var text fields can be reassigned in place.
 * Data-class equals and hashCode cover both kinds, so such a reassignment changes how an instance
 * compares and hashes, which matters for instances held as hashed keys.
 */
data class SearchLandingDataModel(
    val status: DataStatus = DataStatus.Empty,
    val resultsLabel: String = "",
    val totalResultsLabel: String = "",
    val filtersLabel: String = "",
    val orderByLabel: String = "",
    val searchPlaceholderLabel: String = "",
    val noSearchResultMessage: String = "",
    var currency: String = "",
    var categoriesText: String = "",
    var productsText: String = "",
    var noCategoryFound: String = "",
    var seeMoreResultsText: String = "",
    var newText: String = "",
    var includesDiscount: String = "",
    var mustChooseAToneText: String = "",
    var notifyMeText: String = "",
    var addToCartText: String = "",
    var chooseOptionText: String = "",
    var customerProductLabel: String = "",
    var verticalCardSSymbol: String = "",
    var filterYourOffers: String = "",
    var cleanButtonLabel: String = "",
    var applyButtonLabel: String = "",
    var discountText: String = "",
    val staticWords: List<String> = emptyList(),
    val arrHeads: List<String> = emptyList(),
    val arrSubHeads: List<String> = emptyList(),
    val arrTags: List<String> = emptyList(),
    val staticTags: List<String> = emptyList(),
    val arrTitleTags: List<String> = emptyList(),
    val arrTitleTagDescriptions: List<String> = emptyList(),
    val arrAnimations: List<String> = emptyList(),
    val arrTypewriterSpeeds: List<String> = emptyList(),
    val clearTypewriterSpeed: String = "",
    val onTheVerge: String = "",
    val staticTagDescription: String = "",
    val subHeads: String = ""
)
