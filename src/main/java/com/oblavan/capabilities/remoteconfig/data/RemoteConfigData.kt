/*
 * Collects remote configuration sections in one holder where every field is nullable and defaults
 * to null, so a partial config can be built from named arguments.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.core.utils.security.MigrationConfigModel

data class RemoteConfigData(
  val navigationData: NavigationData? = null,
  val countryData: List<CountryDataItem>? = null,
  val appConfig: List<AppConfig>? = null,
  val appUpgrade: Boolean? = null,
  val appUpdate: Boolean? = null,
  val appContent: AppContent? = null,
  val homeMetaData: List<HomeMetaData>? = null,
  var appClearData: AppClearData? = null,
  val enableImageOptimizations: Boolean? = null,
  val yiroData: Map<String, YiroData>? = null,
  val appGeneralConfig: AppGeneralConfig? = null,
  val appBaseUrl: String? = null,
  val paymentConfig: Map<String, PaymentData>? = null,
  val paymentSecret: String? = null,
  val visaPaymentUrl: String? = null,
  val migrationConfig: MigrationConfigModel? = null,
) {
  companion object {
    /**
     * One shared instance with every field null.
     */
    val emptyValue = RemoteConfigData()
  }
}
