/*
 * Defines the closed set of user actions for the agile form payment screen; because the class is
 * sealed, a when over AgileFormIntent can cover every case without an else branch.
 */
package com.oblavan.payment.agileform.intent

import android.content.Context
import android.view.View
import com.oblavan.core.base.UserIntent

sealed class AgileFormIntent : UserIntent {
    data object ProcessPay : AgileFormIntent()
    data object FetchAgileFormData : AgileFormIntent()
    data object NavigateBack : AgileFormIntent()
    data object TrackScreenView : AgileFormIntent()
    data class UpdateField(val fieldType: AgileField, val value: String) : AgileFormIntent()
    data class UpdateTerms(val value: Boolean) : AgileFormIntent()
    data object TermsCondition : AgileFormIntent()
    data object CloseTermsCondition : AgileFormIntent()
    data class CloseResultDialog(val paymentSuccessful: Boolean) : AgileFormIntent()
    /**
     * Carries an Android Context plus an optional View and a vertical range, with both range
     * bounds defaulting to zero.
     */
    data class DownloadResult(
        val context: Context,
        val view: View? = null,
        val yAxisStart: Float = 0F,
        val yAxisEnd: Float = 0F
    ) : AgileFormIntent()

}
