/*
 * Holds the texts and image URL for an offline state, with one shared empty instance.
 */
package com.oblavan.bonus.models

import com.oblavan.core.utils.emptyValue

data class OfflineScreenDataModel(
    var title: String,
    var subTitle: String,
    var imageUrl: String,
    var offlineCTALabel:String = ""
) {
    companion object {
        /**
         * Its fields are var, so edits made here reach every user of it.
         */
        val emptyValue = OfflineScreenDataModel(String.emptyValue(), String.emptyValue(), String.emptyValue(), String.emptyValue())
    }
}
