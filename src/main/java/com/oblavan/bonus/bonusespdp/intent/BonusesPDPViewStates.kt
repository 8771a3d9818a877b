/*
 * Models every state of the bonus product-details screen as a sealed hierarchy, so a when over it
 * must cover each case. All states but UnInitialized carry loader and refresh flags that default
 * to false, and the loaded, offline and full-screen-image states also carry their content.
 */
package com.oblavan.bonus.bonusespdp.intent

import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.bonus.models.OfflineScreenDataModel
import com.oblavan.common.model.bonus.levels.Prizes

sealed class BonusesPDPViewStates {
    data object UnInitialized : BonusesPDPViewStates()
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : BonusesPDPViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: BonusesPDPScreenDataModel
    ) : BonusesPDPViewStates()

    /**
     * offlineContentModel is a var, unlike every other field here, so it can be reassigned on an
     * existing instance. Equality and copy still include it.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : BonusesPDPViewStates()

    data class FullScreenImage(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: Prizes
    ) : BonusesPDPViewStates()
}
