/*
 * Holds an offline screen's title, subtitle, image URL and call-to-action label; emptyValue fills
 * every field with String.emptyValue().
 */
package com.oblavan.notification.models

import com.oblavan.core.utils.emptyValue

/**
 * Only offlineCTALabel has a default, so callers must pass the other three.
 */
data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel: String = ""
) {
    companion object {
        val emptyValue = OfflineScreenDataModel(
            title = String.emptyValue(),
            subTitle = String.emptyValue(),
            imageUrl = String.emptyValue(),
            offlineCTALabel = String.emptyValue()
        )
    }
}
