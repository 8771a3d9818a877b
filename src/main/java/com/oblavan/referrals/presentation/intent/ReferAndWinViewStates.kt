/*
 * Defines the refer-and-win screen's states as a closed set: not yet initialized, first load,
 * loaded content and offline. Every state except UnInitialized carries its own loader and refresh
 * flags, so a consumer reads them from whichever state is current.
 */
package com.oblavan.referrals.presentation.intent

import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.presentation.models.ReferralsTabs

sealed class ReferAndWinViewStates {
    data object UnInitialized : ReferAndWinViewStates() {
        override fun toString(): String {
            return "UnInitialized"
        }
    }

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : ReferAndWinViewStates()

    /**
     * The only state that holds content: the tab starts at REFER, and competition info and
     * referrals stay null until supplied, so readers must handle null.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val tabActive: ReferralsTabs = ReferralsTabs.REFER,
        val competitionInfo: CompetitionInfo? = null,
        val referrals: Referrals? = null,
    ) : ReferAndWinViewStates()


    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : ReferAndWinViewStates()

}
