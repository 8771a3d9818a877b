/*
 * Immutable update-email screen state that adds validation, region and success-dialog flags to the
 * status, loader and overlay fields.
 */
package com.oblavan.home.view.profile.model

import com.oblavan.core.utils.DataStatus
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

data class UpdateEmailScreenDataModel(
    val profileArgDataModel: ProfileArgumentDataModel? = null,
    val dataStatus: DataStatus = DataStatus.Empty,
    val isLoaderVisible: Boolean = false,
    val overlayVisibility: Boolean = false,
    val isEmailDuplicate : Boolean = false,
    val isEmailInvalid : Boolean = false,
    val isMexico: Boolean = false,
    val showUpdateEmailSuccessDialog: Boolean = false
)
