/*
 * Holds the text, image and button label for an offline screen, with a shared placeholder whose
 * four fields all come from String.emptyValue().
 */
package com.oblavan.category.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = ""
) {
    companion object {
        val emptyValue = OfflineScreenDataModel(
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue(),
            String.emptyValue()
        )
    }
}
