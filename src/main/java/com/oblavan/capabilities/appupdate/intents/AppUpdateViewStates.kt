/*
 * Models each update screen state: not started, first load, offline with its content, or loaded
 * with update data. The last three carry loader and refresh flags, false by default.
 */
package com.oblavan.capabilities.appupdate.intents

import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel
import com.oblavan.capabilities.appupdate.models.OfflineScreenDataModel

sealed class AppUpdateViewStates {
 data object UnInitialized : AppUpdateViewStates()

 data class InitialLoading(
  val showLoader: Boolean = false,
  val isRefreshing: Boolean = false
 ) : AppUpdateViewStates()

 data class Offline(
  val showLoader: Boolean = false,
  val isRefreshing: Boolean = false,
  var offlineContentModel: OfflineScreenDataModel,
 ) : AppUpdateViewStates()

 data class LoadedData(
  val showLoader: Boolean = false,
  val isRefreshing: Boolean = false,
  val data: AppUpdateDataModel
 ) : AppUpdateViewStates()
}
