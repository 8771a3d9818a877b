/*
 * Holds bonus screen state: load status, loader flag, bonus list, campaign id and labels, all
 * defaulted so an empty model needs no arguments.
 */
package com.oblavan.bonus.models

import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

data class BonusScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val isLoaderVisible: Boolean = Boolean.emptyValue(),
    var screenNameText: String = "",
    val bonusData: List<BonusResponseData>? = emptyList(),
    val currentCampaignId: Int? = Int.emptyValue(),
    var isBonusScreenTrackSent: Boolean = false,
    val bonusLabel: String = "",
) {
    companion object {
        /**
         * One shared instance; its var fields changed in place affect every holder of it.
         */
        val defaultValue = BonusScreenDataModel()
    }
}
