/*
 * Lists the states the bonus screen can be in: initial loading, uninitialized, offline, and loaded
 * with data. All states except UnInitialized carry showLoader and isRefreshing flags, which
 * default to false.
 */
package com.oblavan.bonus.intents

import com.oblavan.bonus.models.BonusScreenDataModel
import com.oblavan.bonus.models.OfflineScreenDataModel

sealed class BonusViewStates {

  data class InitialLoading(
      val showLoader: Boolean = false,
      val isRefreshing: Boolean = false,
  ) : BonusViewStates()

  data object UnInitialized : BonusViewStates()

  /**
   * The content model has no default value, so it must be passed when the state is built, and it
   * is var, so it can be replaced afterwards.
   */
  data class Offline(
      val showLoader: Boolean = false,
      val isRefreshing: Boolean = false,
      var offlineContentModel: OfflineScreenDataModel,
  ) : BonusViewStates()

  data class LoadedData(
      val showLoader: Boolean = false,
      val isRefreshing: Boolean = false,
      val data: BonusScreenDataModel,
  ) : BonusViewStates()
}
