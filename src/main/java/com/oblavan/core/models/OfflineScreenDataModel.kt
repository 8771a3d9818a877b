/*
 * Holds the title, subtitle, image address and action label shown on an offline screen.
 */
package com.oblavan.core.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = ""
) {
    companion object {
        /**
         * One shared instance; because its fields are var, changing them affects every holder.
         */
        val emptyValue = OfflineScreenDataModel(
            String.Companion.emptyValue(), String.Companion.emptyValue(),
            String.Companion.emptyValue(), String.Companion.emptyValue()
        )
    }
}
