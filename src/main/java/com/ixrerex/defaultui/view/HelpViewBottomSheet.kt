/*
 * Shows a help bottom sheet and keeps the shared view model's help-visible flag in step with it:
 * the flag is set true once the view is created and false on dismiss, while the secondary action
 * triggers the fallback of the current scan part.
 */
package com.ixrerex.defaultui.view

import android.os.Bundle
import android.view.View

internal class HelpViewBottomSheet : IxrerexBottomSheet() {

    override fun onDismiss() {
        ixrerexViewModel.setHelpViewShown(false)
    }

    override fun onSecondaryAction() {
        // Does nothing when scanPart is null.
        ixrerexViewModel.scanPart?.fallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixrerexViewModel.setHelpViewShown(true)
    }

    companion object {
        /**
         * The texts are stored in the fragment arguments, not in fields, so the system can restore
         * them when it recreates the fragment.
         */
        fun newInstance(
            title: String = "",
            description: String = "",
            primaryActionButtonText: String = "",
            secondaryActionButtonText: String = ""
        ): HelpViewBottomSheet {
            val helpViewBottomSheet = HelpViewBottomSheet()
            val args = Bundle()
            args.putString("IXREREX_BUTTOM_SHEET_TITLE", title)
            args.putString("IXREREX_BUTTOM_SHEET_DESCRIPTION", description)
            args.putString("IXREREX_BUTTOM_SHEET_PRIMARY_ACTION", primaryActionButtonText)
            args.putString("IXREREX_BUTTOM_SHEET_SECONDARY_ACTION", secondaryActionButtonText)
            helpViewBottomSheet.arguments = args

            return helpViewBottomSheet
        }
    }

}
