/*
 * Mutable data for an offline screen: title, subtitle, image URL and a call-to-action label.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = "",
) {
    companion object {
        /**
         * One shared instance whose fields are var, so editing it in place changes it for every
         * holder.
         */
        val emptyValue =
            OfflineScreenDataModel(
                String.emptyValue(),
                String.emptyValue(),
                String.emptyValue(),
                String.emptyValue(),
            )
    }
}
