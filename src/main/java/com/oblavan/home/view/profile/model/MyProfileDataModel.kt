/*
 * Holds profile screen state with the same four defaulted fields as the confirm-email state, plus
 * one shared default instance.
 */
package com.oblavan.home.view.profile.model

import com.oblavan.core.utils.DataStatus
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

data class MyProfileDataModel(val profileArgDataModel: ProfileArgumentDataModel? = null,
                              val dataStatus: DataStatus = DataStatus.Empty,
                              val isLoaderVisible: Boolean = false,
                              val overlayVisibility : Boolean = false ) {


   companion object {

    /**
     * Built from every default: null profile arguments, Empty status, and a hidden loader and
     * overlay.
     */
    val defaultValue = MyProfileDataModel()
    }
}
