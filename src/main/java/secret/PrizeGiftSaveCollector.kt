/*
 * Handles each prize configuration result emitted to it and ignores every status other than
 * success. On success it reads three conditions: the multibilling flag, whether automatic kit
 * adding is enabled in remote config for the country ISO from consultoraUtils, and whether the
 * stored shouldMakePDNKitApiCall value differs from the current campaign. Only when all three
 * allow it does it build a SaveGiftRequest from consultoraUtils campaign data and the view model's
 * search text, then collect the auto-save flow with SaveGiftCollector.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import com.oblavan.common.model.prizes.SaveGiftRequest
import com.oblavan.core.logger.Logger
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.flow.FlowCollector

// Collects the prize configuration result and auto-saves the kit gift when it applies.
class PrizeGiftSaveCollector(
  val orderViewModel: OrderViewModel
) : FlowCollector<Resource> {
  override suspend fun emit(value: Resource) {
    handleResource(value)
  }

  suspend fun handleResource(resource: Resource) {
    when (resource.status) {
      Resource.Status.SUCCESS -> {
        // Missing data or a missing field yields null here.
        val multibilingEnabled = (resource.data
          as PrizeConfigurationResponse?)
          ?.prizeConfigurationData
          ?.multibilingEnabled
        val addKitAutomatic = this.orderViewModel.remoteConfig
          .remoteConfigState
          .value
          .appGeneralConfig
          ?.features
          ?.addKitAutomatic
          ?.enabledByCountry
          ?.get(this.orderViewModel.consultoraUtils.countryIso)
        Logger.d(
          AnalyticsLogAction(
            addKitAutomatic,
            24
          ))
        // This is true whenever the stored preference value is not equal to the current campaign.
        val hasShownKitDialog = this.orderViewModel.appPreferencesStorage.shouldMakePDNKitApiCall() != this.orderViewModel.consultoraUtils.campaign
        Logger.d(
          OrderViewModelAction(
            this.orderViewModel,
            9
          ))
        Logger.d(
          OrderViewModelAction(
            this.orderViewModel,
            10
          ))
        // Both flags are nullable, so they are compared with false and true explicitly. A null in
        // either one blocks the save, as does a stored value equal to the campaign.
        if (multibilingEnabled == false &&
          addKitAutomatic == true &&
          hasShownKitDialog) {
          this.orderViewModel.autoSaveGiftUseCase(
            SaveGiftRequest(
              campaigns = this.orderViewModel.consultoraUtils.campaign,
              campaignsEnabled = this.orderViewModel.consultoraUtils.numberOfCampaigns,
              consecutiveNumber = this.orderViewModel.consultoraUtils.consecutiveNew,
              catalogyCampaignsCode = this.orderViewModel.consultoraUtils.programCode,
              searchGift = this.orderViewModel.searchText,
              addedByCode = "7023201"
            )).collect(
            collector = SaveGiftCollector(
              this.orderViewModel
            ))
        }
      }
      else -> {
      }
    }
  }
}
