/*
 * Holds four text values for an offline screen; the CTA label defaults to an empty string when not
 * passed.
 */
package com.oblavan.order.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = ""
) {
    companion object {
        /**
         * One shared instance whose four fields all come from String.emptyValue().
         */
        val emptyValue = OfflineScreenDataModel(
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue()
        )
    }
}
