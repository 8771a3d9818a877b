/*
 * Holds discount scale screen state: a status, loader and data visibility flags, display texts,
 * legal items, and three column lists with heights, all defaulting to empty, false or null.
 */
package com.oblavan.order.discountscale.models

import com.oblavan.core.utils.DataStatus

data class DiscountScaleScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenNameText: String = "",
    var isLoaderVisible: Boolean = false,
    var discountText: String = "",
    var bodyTitle: String = "",
    var bodyText: String = "",
    var legalItems: List<String>? = null,
    var impNoteText: String = "",
    var isDataVisible: Boolean = false,
    var isDataAvailable: Boolean = false,
    var firstColumnRange: List<DiscountScaleRange>? = null,
    var secondColumnRange: List<DiscountScaleColorData>? = null,
    var thirdColumnRange: List<DiscountScaleColorData>? = null,
    var thirdColumnDiscountAmount: String = "",
    var thirdColumnHeight: Int? = null,
    var columnHeight: Int? = null,
) {
    companion object {
        /**
         * Built once from all defaults and shared by every reader, so a change to one of its var
         * fields is seen by every holder.
         */
        val defaultValue: DiscountScaleScreenDataModel = DiscountScaleScreenDataModel()
    }
}
