/*
 * Immutable state for the email confirmation screen: optional profile arguments, a data status
 * that starts as Empty, and loader and overlay flags that default to false.
 */
package com.oblavan.home.view.profile.model

import com.oblavan.core.utils.DataStatus
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

data class ConfirmEmailScreenDataModel(
    val profileArgDataModel: ProfileArgumentDataModel? = null,
    val dataStatus: DataStatus = DataStatus.Empty,
    val isLoaderVisible: Boolean = false,
    val overlayVisibility: Boolean = false
)
