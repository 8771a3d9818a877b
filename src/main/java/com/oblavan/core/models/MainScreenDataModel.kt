package com.oblavan.core.models

import com.oblavan.core.utils.DataStatus

/**
 * Labels of the main screen's drawer footer; versionName is filled in after the model is built.
 */
data class MainScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val viewMyProfileLabel: String = "",
    val clearSessionLabel: String = "",
    val versionInfo: String = "",
    var versionName: String = ""
) {
    companion object {
        /**
         * A new model with empty labels on each read, so setting versionName on it changes no
         * other holder's copy.
         */
        val defaultValue: MainScreenDataModel
            get() = MainScreenDataModel()
    }
}
