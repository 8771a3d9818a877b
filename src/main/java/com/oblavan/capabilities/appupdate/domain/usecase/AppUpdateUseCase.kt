/*
 * The result holds the update screen content for either the forced or the soft case.
 */
package com.oblavan.capabilities.appupdate.domain.usecase

import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel

interface AppUpdateUseCase {
    fun getAppUpdateScreenContent(isForceUpdate: Boolean): AppUpdateDataModel
}
