/*
 * Holds the prices, profits, header, image URLs and descriptions comparing an existing offer with
 * a best-earning one, plus the sheet's callbacks and visibility flag; only the callbacks and
 * visibility are reassignable after construction.
 */
package com.oblavan.capabilities.util

/**
 * Every property has a default, so a no-argument instance has empty strings, do-nothing callbacks
 * and isBottomSheetVisible false.
 */
data class BestEarningsBottomSheetData(
    val oldPrice: String = "",
    val oldProfit: String = "",
    val newPrice: String = "",
    val newProfit: String = "",
    val headerMessage: String = "",
    val previousAddedImageUrl: String = "",
    val existingOfferImageUrl: String = "",
    val existingOfferDescription: String = "",
    val bestEarningOfferImageUrl: String = "",
    val bestEarningOfferDescription: String = "",
    var onClick: () -> Unit = {},
    var onDismiss: () -> Unit = {},
    var onCloseClick: () -> Unit = {},
    var onViewMoreClick: () -> Unit = {},
    var isBottomSheetVisible: Boolean = false,
)
