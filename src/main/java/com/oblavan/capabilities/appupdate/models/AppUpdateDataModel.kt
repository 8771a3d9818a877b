/*
 * Holds the image resource, labels and tags for an app update screen, along with a DataStatus that
 * defaults to Empty.
 */
package com.oblavan.capabilities.appupdate.models

import com.oblavan.capabilities.R
import com.oblavan.core.utils.DataStatus

data class AppUpdateDataModel(
    val status: DataStatus = DataStatus.Empty,
    var imageId:Int = R.drawable.soft_update_icon,
    var imageTag: String = "",
    var screenTitleLabel: String = "",
    var screenTitleTag: String = "",
    var bodyLabel: String = "",
    var bodyTag: String = "",
    var buttonLabel: String = "",
    var buttonTag: String = "",
    var linkLabel: String = "",
    var linkTag: String = ""
) {
    companion object {
        /**
         * A single shared instance, and its fields are var, so a change made through defaultValue
         * is visible to every caller that uses it.
         */
        val defaultValue = AppUpdateDataModel()
    }
}
