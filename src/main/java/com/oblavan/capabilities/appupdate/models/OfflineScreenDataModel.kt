/*
 * Holds the title, subtitle, image URL and button label for an offline screen.
 */
package com.oblavan.capabilities.appupdate.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = ""
) {
    companion object {
        /**
         * A single shared instance, with every field set to String.emptyValue().
         */
        val emptyValue = OfflineScreenDataModel(
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue()
        )
    }
}
