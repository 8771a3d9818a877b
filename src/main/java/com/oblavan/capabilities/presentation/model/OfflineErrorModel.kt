/*
 * Holds the title, subtitle, image URL and offlineCtaLabel text for an offline error state.
 */
package com.oblavan.capabilities.presentation.model

import com.oblavan.core.utils.emptyValue

data class OfflineErrorModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String = "",
    var offlineCtaLabel: String = "",
) {
    companion object {
        /**
         * One shared instance whose var fields, once changed, change for every holder.
         */
        val emptyValue = OfflineErrorModel(
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue()
        )
    }
}
