/*
 * Collects events results for the offers screen and, on a successful result, turns them into a
 * menu-count search request. Event entries are ordered and each is mapped to a search list. These
 * are combined with a configuration read from the view model's consultant data and with escaped
 * personalisation data. The resulting request goes to the use case, and its flow is collected by
 * GanaMenuCountCollector. Any other status is ignored, so no request is made.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.models.data.GanaEventsDataResult
import com.oblavan.offers.models.data.SearchConfiguracionEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import com.oblavan.offers.utils.SearchRequestHelper
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.flow.FlowCollector

class GanaEventsCollector(
    private val viewModel: OfferViewModel
) : FlowCollector<GanaEventsDataResult> {

    override suspend fun emit(value: GanaEventsDataResult) {
        processEvents(value)
    }

    suspend fun processEvents(result: GanaEventsDataResult) {

        when (result.status) {
            DataStatus.Success -> {
                // Entries are sorted by their order field, ascending. The FES code is searched
                // with themeCodeIsNull set and no subcampaign code; every other code is used as
                // its subcampaign with areEvents set.
                val searchList = result.successResponseModel.data
                    .sortedBy { it.order }
                    .map {
                        if (it.code == "FES")
                            SearchRequestHelper.createSearchList(
                                it.campaignThemeId,
                                themeCodeIsNull = true
                            )
                        else
                            SearchRequestHelper.createSearchList(
                                campaignThemeId = it.campaignThemeId,
                                subCampaignCode = it.code,
                                areEvents = true
                            )
                    }
                val config = with(viewModel.consultoraUtils) {
                            // A null consecutive value becomes 0.
                            SearchConfiguracionEntity(
                                programId = programCode,
                                consecutive = consecutiveNew ?: 0,
                                billingDate = billingDay,
                                campaignId = campaign.getValueOrZero(),
                                zoneId = zoneCode,
                                consultoraCode = associateConsultora.getValueOrEmpty(),
                                billingStartDate = billingStartDate.getValueOrEmpty(),
                                regionId = regionCode.getValueOrEmpty(),
                                zoneCode = zoneId,
                                countryCurrency = currencySymbol.getValueOrEmpty(),
                                isTestUser = isTestUser
                            )
                        }

                // Each double quote gains a leading backslash, so a"b becomes a\"b.
                val personalisationData = viewModel.consultoraUtils.personalisationData
                    .getValueOrEmpty()
                    .replace("\"", "\\\"")
                val request = SearchRequestEntity(
                    personalisationData = personalisationData,
                    searchConfiguration = config,
                    searchList = searchList.map(SearchRequestHelper::toSearchListEntity)
                )

                // collect suspends until the menu-count flow completes, so processEvents, and
                // therefore each emit, returns only after that.
                viewModel.ganaUseCase.getMenuCount(request).collect(
                    GanaMenuCountCollector(
                        13, result, viewModel
                    )
                )
            }

            else -> Unit
        }
    }
}
