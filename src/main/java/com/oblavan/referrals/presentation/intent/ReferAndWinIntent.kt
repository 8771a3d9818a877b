/*
 * Lists the user actions the refer-and-win screen can send: load data, go back, switch tab, switch
 * the period sub-tab (whose period may be null), log a screen analytics event, and refer with a
 * caller-supplied Context.
 */
package com.oblavan.referrals.presentation.intent

import android.content.Context
import com.oblavan.core.base.UserIntent
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.presentation.models.ReferralsTabs

sealed class ReferAndWinIntent : UserIntent {
    data object GetData : ReferAndWinIntent()
    data object NavigateToPreviousScreen : ReferAndWinIntent()
    data class ChangeTab(val tab: ReferralsTabs) : ReferAndWinIntent()
    data class ChangeSubTab(val period: ReferralsPeriod?) : ReferAndWinIntent()
    data object CallAnalyticsScreenEvent : ReferAndWinIntent()
    data class Refer(val context: Context) : ReferAndWinIntent()
}
