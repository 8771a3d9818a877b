/*
 * Text and image shown for an API error, with optional image and call-to-action label.
 */
package com.oblavan.capabilities.presentation.model

import com.oblavan.core.utils.emptyValue

data class ApiErrorModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String = "",
    var errorCtaLabel: String = "",
) {
    companion object {
        /**
         * One shared instance whose fields are var, so mutating it changes it for every holder.
         */
        val emptyValue = ApiErrorModel(
            title = String.emptyValue(),
            subTitle = String.emptyValue(),
            imageUrl = String.emptyValue(),
            errorCtaLabel = String.emptyValue(),
        )
    }
}
