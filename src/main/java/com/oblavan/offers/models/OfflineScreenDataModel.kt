/*
 * Holds the texts and image URL shown for offline content.
 */
package com.oblavan.offers.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = "",
) {
    companion object {
        /**
         * One shared instance with every field set to String.emptyValue(); since the fields are
         * vars, an edit to it reaches all its users.
         */
        val emptyValue: OfflineScreenDataModel = OfflineScreenDataModel(
            String.emptyValue(), String.emptyValue(), String.emptyValue(), String.emptyValue()
        )
    }
}
