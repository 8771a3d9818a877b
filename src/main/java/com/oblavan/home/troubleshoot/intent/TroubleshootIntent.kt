/*
 * Lists what the troubleshoot screen can ask for: load details, send them with subject, body and a
 * Context, or go back.
 */
package com.oblavan.home.troubleshoot.intent

import android.content.Context

import com.oblavan.core.base.UserIntent

sealed class TroubleshootIntent : UserIntent {
    data object LoadTroubleshootDetails : TroubleshootIntent()
    data class SendTroubleshootDetails(
        val subject: String,
        val content: String,
        val context: Context
    ) : TroubleshootIntent()

    data object NavigateToPreviousScreen : TroubleshootIntent()
}
